// Stand-in for Google UMP consent (not served here): the consent information update task, under the name the app's lines use.
package l8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import y9.c_2;
import y9.d_2;

public final class m1_2 implements Runnable {
    private final n1_2 manager;
    private final c_2.b_2 successListener;

    public m1_2(n1_2 manager, Activity activity, d_2 parameters, c_2.b_2 successListener, c_2.a_2 failureListener) {
        this.manager = manager;
        this.successListener = successListener;
    }

    // No consent is required here: the update succeeds at once, and ads may be requested.
    @Override
    public void run() {
        manager.updated = true;
        new Handler(Looper.getMainLooper()).post(successListener::a);
    }
}
