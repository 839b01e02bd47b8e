// Stand-in for Google Mobile Ads (not served here): the task that initializes MobileAds on an executor.
package g7;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2 manager;
    private final Context context;

    public q2_2(s2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
