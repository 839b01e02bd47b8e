// Stand-in for Firebase Remote Config's ConfigStorageClient (not served): nothing is written to disk, so clearing has nothing to remove.
package com.google.firebase.remoteconfig.internal;

public final class ConfigStorageClient {
    public void clear() {
    }
}
