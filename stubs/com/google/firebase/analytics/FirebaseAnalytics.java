// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which can't be had
// here: nothing is sent; logEvent keeps each event (name and bundle) in order in the public list events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;
    public final List<Event> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        events.add(new Event(name, params));
    }
}
