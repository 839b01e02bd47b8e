// Stand-in for Google Play services Tasks' SuccessContinuation under the obfuscated name the project's lines use.
package s8;

public interface h_2 {
    i_2 f(Object result) throws Exception;
}
