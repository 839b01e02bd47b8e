// Stand-in for Firebase Crashlytics' analytics proxy under the obfuscated name the project's lines use: the breadcrumb receiver, the event logger and the breadcrumbs waiting for them.
package ja;

import java.util.ArrayList;

public final class a_2 {
    public la.c_2 a;
    public f2.a_2 b;
    public final ArrayList<ma.a_2> c = new ArrayList<>();
}
