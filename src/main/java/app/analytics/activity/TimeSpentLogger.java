/*
 * Handles a pause event. It ensures e_2.g holds a session and stamps it with this time, then
 * schedules d_2 when e_2.f.get() is at most zero. When app settings permit, it logs the whole
 * seconds elapsed since e_2.j as a time-spent event, and finally calls a() on the session.
 */
package app.analytics.activity;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.p_2;
import com.facebook.internal.o_2;
import com.facebook.internal.r_2;

import i5.p0_2;
import i5.t_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.analytics.activity.d_2;
import app.analytics.activity.e_2;
import app.analytics.activity.l_2;

public final class TimeSpentLogger implements Runnable {
    public final long timeMillis;
    public final String activityName;

    public TimeSpentLogger(String activityName, long timeMillis) {
        this.timeMillis = timeMillis;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        long timeMillis = this.timeMillis;
        String activityName = this.activityName;
        // A pause can arrive with no session, so one is created here and the stamp below always
        // has a target.
        if (e_2.g == null) {
            e_2.g = new l_2(timeMillis, null);
        }
        l_2 session = e_2.g;
        if (session != null) {
            session.b = timeMillis;
        }
        // No activity is in the foreground: schedule the pause task after the session timeout.
        if (e_2.f.get() <= 0) {
            d_2 pauseTask = new d_2(activityName, timeMillis);
            // The schedule and the store into e_2.d happen while e_2.e is held. The delay here is
            // in seconds (settings.b, or 60 when r_2.b returns null), whereas SessionResumeTask
            // multiplies the same value by 1000 to compare milliseconds.
            synchronized (e_2.e) {
                ScheduledExecutorService executor = e_2.c;
                o_2 settings = r_2.b(t_2.b());
                e_2.d = executor.schedule(pauseTask, (long) (settings == null ? 60 : settings.b), TimeUnit.SECONDS);
            }
        }
        long lastEventTime = e_2.j;
        long millisPerSecond = 1000;
        // Integer division truncates. With e_2.j at 10000 and this time at 25500, the result is 15
        // seconds. When e_2.j is zero or below, the result is 0 and nothing is logged.
        long timeSpentSeconds = lastEventTime > 0 ? (timeMillis - lastEventTime) / millisPerSecond : 0;
        Context context = t_2.a();
        String appId = t_2.b();
        o_2 appSettings = r_2.h(appId, false);
        // Logging needs a settings object with d set and at least one whole second, so a 900 ms
        // stay is skipped.
        if (appSettings != null && appSettings.d && timeSpentSeconds > 0) {
            p_2 logger = new p_2(context, (String) null);
            Bundle bundle = new Bundle(1);
            bundle.putCharSequence("fb_aa_time_spent_view_name", activityName);
            double timeSpent = (double) timeSpentSeconds;
            // The event is sent only when p0_2.c() is true and a6.a_2.b(logger) is false. Any
            // Throwable from it goes to a6.a_2.a instead of escaping run().
            if (p0_2.c() && !a6.a_2.b(logger)) {
                try {
                    logger.e("fb_aa_time_spent_on_view", timeSpent, bundle, false, e_2.a());
                } catch (Throwable error) {
                    a6.a_2.a(logger, error);
                }
            }
        }
        l_2 currentSession = e_2.g;
        if (currentSession != null) {
            currentSession.a();
        }
    }
}
