/*
 * Takes the application at construction, but holds no state and has no methods.
 */
package app.source;

import android.app.Application;

public final class AppDataSource {
    public AppDataSource(Application application) {
    }
}
