// Stand-in for Google Play services Tasks' Task as the project's lines name it in package s8.
package s8;

public interface Task<T> {
    boolean m();

    T j();

    Exception i();
}
