/*
 * Process-wide holder of the "com.google.android.gms.signin" SharedPreferences in private mode,
 * created once under the static LOCK.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import checks.Checks;

public final class SignInPreferences {
    public static final ReentrantLock LOCK = new ReentrantLock();

    @GuardedBy("sLk")
    public static SignInPreferences instance;

    public final ReentrantLock lock = new ReentrantLock();

    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        Checks.checkNotNull(context);
        ReentrantLock lock = LOCK;

        SignInPreferences result;
        lock.lock();
        try {
            if (instance == null) {
                // The application context is stored rather than the caller's, and only the first
                // caller's context counts; later contexts are ignored.
                instance = new SignInPreferences(context.getApplicationContext());
            }

            result = instance;
        } finally {
            // Unlocking in finally releases LOCK even if construction throws.
            lock.unlock();
        }

        return result;
    }
}
