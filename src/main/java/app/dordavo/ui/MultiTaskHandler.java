/*
 * Collects several single-method callbacks in one class and picks each one's behavior from kind,
 * with payload carrying what that behavior needs. apply either posts a gzipped JSON request over
 * HttpURLConnection and turns the HTTP status into a result, groups cursor rows into a map of
 * sets, or encodes an event into UTF-8 bytes. onChanged forwards the value to a function payload,
 * and onFinished either closes a DordaVoOldActivity with RESULT_OK or opens one of two edge
 * lighting activities from a fragment.
 */
package app.dordavo.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.ads.InterstitialAdManager;
import app.ui2.HomeMusicFragment;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiTaskHandler implements InterstitialAdManager.ShowCallback, Observer, u6.r_2.a_2, k6.e_2 {
    public final Object payload;
    /**
     * Read only by apply and onFinished; onChanged ignores it and uses payload directly.
     */
    public final int kind;

    /**
     * apply: 3 sends a request with payload l6.b_2, 4 groups cursor rows into a Map payload, and
     * any other kind encodes an event. onFinished: 0 expects DordaVoOldActivity, other kinds
     * expect HomeMusicFragment. A mismatched payload fails with ClassCastException.
     */
    public MultiTaskHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        // Every exception from the branches reaches the outer catch and is rethrown unchanged, so
        // callers see the original checked exception type.
        try {
            switch (kind) {
                case 3: {
                    // sends the gzipped request body and reads the backend's answer
                    l6.b_2 backend = (l6.b_2) payload;
                    l6.b_2.a_2 request = (l6.b_2.a_2) obj;
                    URL url = request.a;
                    String requestTag = r6.a_2.c("CctTransportBackend");
                    // Level 4 is Log.INFO, so the target URL is logged only when INFO logging is
                    // enabled for the tag.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Timeouts are in milliseconds: 30 seconds to connect, and the read timeout
                    // taken from backend.g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below and is returned with its Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The GZIPOutputStream must be closed to write its trailer, and
                    // try-with-resources closes it before getResponseCode sends the request.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        r6.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new l6.b_2.b_3(500, null, 0L);
                    } catch (ya.b_2 | IOException e) {
                        r6.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new l6.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = r6.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    r6.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    r6.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Example: a 302 with Location set returns (302, that URL, 0); if the header
                    // is missing, new URL(null) throws and the outer catch rethrows the exception.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new l6.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                    // Any other status except 200 returns only its code, with no URL and 0 as the
                    // last value.
                    if (responseCode != 200) {
                        return new l6.b_2.b_3(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when the response says Content-Encoding gzip;
                    // otherwise the raw stream is read.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // Field a of the parsed response becomes the last value of the 200 result.
                        long nextRequestTime = m6.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                        return new l6.b_2.b_3(responseCode, null, nextRequestTime);
                    }
                }
                // Fills the payload map in place and returns null. Each row is keyed by column 0
                // as a long, and columns 1 and 2 form the added element. Example: rows (5,x,y),
                // (5,z,w) and (7,p,q) give key 5 two entries and key 7 one.
                case 4: {
                    Map map = (Map) payload;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set hashSet = (Set) map.get(id);
                        // A key seen for the first time gets a new HashSet before the add, so
                        // later rows with that id join the same set.
                        if (hashSet == null) {
                            hashSet = new HashSet();
                            map.put(id, hashSet);
                        }
                        hashSet.add(new u6.r_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                // Every kind other than 3 and 4 comes here, so obj must be an nb.r_2 or the cast
                // throws.
                default: {
                    nb.r_2 event = (nb.r_2) obj;
                    ab.d_2 encoder = nb.s_2.a;
                    StringWriter writer = new StringWriter();
                    try {
                        encoder.a(event, writer);
                    } catch (IOException e) {
                        // writing into a StringWriter does not fail
                    }
                    String encoded = writer.toString();
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    // The encoded text is logged in full at debug level, then returned as UTF-8
                    // bytes.
                    return encoded.getBytes(kotlin.text.Charsets.UTF_8);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Uses payload as the function whatever kind is, so observers must be built with a Function1
        // payload.
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) payload;
        function.invoke(obj);
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 0:
                DordaVoOldActivity dordaVoOldActivity = (DordaVoOldActivity) payload;
                // The caller sees success before the screen closes.
                dordaVoOldActivity.setResult(Activity.RESULT_OK, new Intent());
                dordaVoOldActivity.finish();
                return;
            // Any kind but 0 treats payload as HomeMusicFragment.
            default:
                HomeMusicFragment homeMusicFragment = (HomeMusicFragment) payload;
                lb.f_2 config = lb.f_2.b();
                // A config value of 1 for "edge_lighting_screen_type" opens DordaVoOldActivity;
                // any other value opens DordaVoActivity, both through the fragment's
                // edgeLightingLauncher.
                if (config.c("edge_lighting_screen_type") == 1) {
                    homeMusicFragment.edgeLightingLauncher.launch(new Intent(homeMusicFragment.requireContext(), DordaVoOldActivity.class));
                    return;
                }
                homeMusicFragment.edgeLightingLauncher.launch(new Intent(homeMusicFragment.requireContext(), DordaVoActivity.class));
                return;
        }
    }

    // rethrows checked exceptions from apply without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
