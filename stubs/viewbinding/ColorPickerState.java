// Stand-in: the viewbinding library's ViewBinding under the name the project's bindings implement (not served).
package viewbinding;

public interface ColorPickerState extends a2.a_2 {
}
