// Stand-in for Google Play services Tasks' TaskCompletionSource as the project's lines name it in package s8.
package s8;

public class TaskCompletionSource<T> extends j_2<T> {
}
