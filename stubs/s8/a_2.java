// Stand-in for Google Play services Tasks' Continuation under the obfuscated name the project's lines use.
package s8;

public interface a_2 {
    Object g(i_2 task) throws Exception;
}
