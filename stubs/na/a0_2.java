// Stand-in for a Firebase Crashlytics report under the obfuscated name the project's lines use: its session id and file.
package na;

import java.io.File;

public abstract class a0_2 {
    public abstract String c();

    public abstract File b();
}
