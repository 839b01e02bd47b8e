// Stand-in for Firebase Common's FirebaseCommonRegistrar under the names the project's lines use.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    // a value made safe for a user-agent entry
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
