// Stand-in for Play Billing's internal metrics logger under the obfuscated name the project's lines use.
package h3;

public interface j_2 {
    void c(Object metric);
}
