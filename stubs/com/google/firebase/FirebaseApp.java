// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp), which can't be had here: it
// only keeps the application context that initializeApp was given, for the remote-config stand-in.
// Each call keeps the newest context (a test host starts a new Application per test).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        // A second call replaces the app here, while the real initializeApp returns the app
        // already made.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
