/*
 * Handles a resume event by comparing its time with the static session in e_2.g. It either creates
 * a first session, closes and replaces one whose gap exceeds the timeout, or increments d on the
 * current one. Every path then stamps e_2.g with this task's time and calls a() on it. All state
 * lives in static fields of e_2, so each outcome depends on the order in which these tasks run.
 */
package app.analytics.activity;

import android.content.Context;

import com.facebook.internal.o_2;
import com.facebook.internal.r_2;

import i5.t_2;

import app.analytics.activity.e_2;
import app.analytics.activity.l_2;
import app.analytics.activity.m_2;

public final class SessionResumeTask implements Runnable {
    public final long timeMillis;
    public final String activityName;
    public final Context appContext;

    public SessionResumeTask(String activityName, long timeMillis, Context appContext) {
        this.timeMillis = timeMillis;
        this.activityName = activityName;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        // The previous time is captured before e_2.g can be replaced, so the gap is measured
        // against the old session's last stamp.
        Long lastEventTime;
        long timeMillis = this.timeMillis;
        String activityName = this.activityName;
        Context context = this.appContext;
        l_2 session = e_2.g;
        if (session == null) {
            lastEventTime = null;
        } else {
            lastEventTime = Long.valueOf(session.b);
        }
        // With no session yet there is nothing to measure: a session is created at this time and
        // m_2.b is called.
        if (e_2.g == null) {
            e_2.g = new l_2(timeMillis, null);
            m_2.b(activityName, e_2.i, context);
        } else if (lastEventTime != null) {
            // Example: with settings.b at 60, the threshold is 60000 ms. A gap of 75000 replaces
            // the session, a gap of 5000 increments d, and a gap of 800 changes nothing.
            long elapsed = timeMillis - lastEventTime.longValue();
            o_2 settings = r_2.b(t_2.b());
            // The previous session timed out: close it and start a new one.
            if (elapsed > (settings == null ? 60 : settings.b) * 1000) {
                // m_2.c must receive the old session before e_2.g is overwritten on the next
                // lines.
                m_2.c(activityName, e_2.g, e_2.i);
                m_2.b(activityName, e_2.i, context);
                e_2.g = new l_2(timeMillis, null);
            } else if (elapsed > 1000) {
                l_2 currentSession = e_2.g;
                if (currentSession != null) {
                    currentSession.d++;
                }
            }
        }
        // Stamping b after any replacement makes the next task measure its gap from this event.
        l_2 updatedSession = e_2.g;
        if (updatedSession != null) {
            updatedSession.b = timeMillis;
        }
        l_2 savedSession = e_2.g;
        if (savedSession != null) {
            savedSession.a();
        }
    }
}
