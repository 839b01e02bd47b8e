// Stand-in for Google Play services Tasks' OnCompleteListener under the obfuscated name the project's lines use.
package s8;

public interface d_2 {
    void a(i_2 task);
}
