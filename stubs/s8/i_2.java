// Stand-in for Google Play services Tasks' Task under the obfuscated name the project's lines use.
package s8;

public class i_2<T> extends com.google.android.gms.tasks.Task<T> {
}
