// Stand-in for Firebase Crashlytics' breadcrumb receiver under the obfuscated name the project's lines use: keeps the breadcrumbs it is given.
package f2;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<ma.a_2> breadcrumbs = new ArrayList<>();

    public a_2(int kind) {
    }

    public void b(ma.a_2 breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
