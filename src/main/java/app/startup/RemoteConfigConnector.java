package app.startup;

import android.app.Activity;

import com.google.firebase.remoteconfig.internal.d_2;

import fb.j_2;

import java.io.IOException;
import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function2;

import lb.g_2;

import s8.i_2;
import s8.l_2;

/**
 * Consent update success listener of the launch screen (activity, consent information, schedule
 * callback in the three fields), and a continuation that opens the config update listener
 * connection once both installation tasks have finished.
 */
public final class RemoteConfigConnector implements y9.c_2.b_2, s8.a_2 {
    public final Object fetchTask;
    public final Object authTokenTask;
    public final Object installationIdTask;

    public RemoteConfigConnector(final Object fetchTask, final Object authTokenTask, final Object installationIdTask) {
        this.fetchTask = fetchTask;
        this.authTokenTask = authTokenTask;
        this.installationIdTask = installationIdTask;
    }

    // Shows the consent form when one is required; once it is dismissed, ConsentLoadedCallback
    // goes on if ads may be requested.
    @Override
    public final void a() {
        y9.f_2.a((Activity) this.fetchTask, new ConsentLoadedCallback((y9.c_2) this.authTokenTask, (Function2) this.installationIdTask));
    }

    @Override
    public final Object g(final i_2 task) {
        final d_2 client = (d_2) this.fetchTask;
        final i_2 authTokenTask = (i_2) this.authTokenTask;
        final i_2 installationIdTask = (i_2) this.installationIdTask;
        final boolean ok = authTokenTask.m();
        Object failed;
        if (!ok) {
            failed = l_2.d(new g_2("Firebase Installations failed to get installation auth token for config update listener connection.", authTokenTask.i()));
        }
        else if (!installationIdTask.m()) {
            failed = l_2.d(new g_2("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.i()));
        }
        else {
            HttpURLConnection connection;
            try {
                connection = (HttpURLConnection)client.c().openConnection();
                client.j(connection, (String)installationIdTask.j(), ((j_2) authTokenTask.j()).a());
            }
            catch (final IOException cause) {
                return l_2.d(new g_2("Failed to open HTTP stream connection", cause));
            }
            failed = l_2.e(connection);
        }
        return failed;
    }
}
