// Stand-in for datatransport's LogEventDropped (not served): only the reason the app's lines name.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
