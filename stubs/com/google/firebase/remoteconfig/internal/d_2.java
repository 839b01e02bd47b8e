// Stand-in for Firebase Remote Config's realtime HTTP client under the obfuscated name the project's lines use: only the members they call, no connection made here.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface d_2 {
    // the realtime endpoint
    URL c() throws IOException;

    // sets the request headers
    void j(HttpURLConnection connection, String installationId, String authToken);
}
