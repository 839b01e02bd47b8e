// Stand-in for Google Play services Tasks' Continuation as the project's lines name it in package s8.
package s8;

public interface Continuation {
    Object then(Task task) throws Exception;
}
