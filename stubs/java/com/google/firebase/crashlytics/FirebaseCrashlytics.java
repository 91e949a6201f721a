// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry here did not serve: the members this app calls.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        // Only stored here; Crashlytics attaches it to crash reports.
        userId = identifier == null ? "" : identifier;
    }
}
