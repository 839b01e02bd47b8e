// Stand-in: the viewbinding library's ViewBinding under the name the project's lines use (the artifact isn't served).
package a2;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
