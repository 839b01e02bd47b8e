// Stand-in for Google Play services Tasks' TaskCompletionSource under the obfuscated name the project's lines use.
package s8;

public class j_2<T> extends TaskCompletionSource<T> {
}
