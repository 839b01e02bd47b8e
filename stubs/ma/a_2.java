// Stand-in for a Firebase Crashlytics breadcrumb under the obfuscated name the project's lines use.
package ma;

public interface a_2 {
}
