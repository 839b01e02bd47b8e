/*
 * Captures a service, a notification id, a Notification and a foreground service type, and when
 * run calls the service's startForeground with them. Any thread or executor may run it, but
 * startForeground acts on the service given here.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    @Override
    public final void run() {
        // The overload taking a foreground service type exists from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            // Below API 29 foregroundServiceType is dropped, and only the id and notification
            // reach the service.
            service.startForeground(notificationId, notification);
        }
    }

    public StartForegroundRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
