// Stand-in for Firebase Cloud Messaging's RemoteMessage, which can't be had here: built from a Bundle.
// The notification part is read from the keys "gcm.notification.title", "gcm.notification.body" and
// "gcm.notification.image" (the image URL); it is null when there is neither title nor body, and a
// missing part of it reads "" (the app casts each to String). getData() holds the bundle's other
// String entries.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // The real getData also leaves out other reserved keys, such as those starting with
            // google.
            if (value instanceof String && !key.startsWith(NOTIFICATION)) {
                data.put(key, (String) value);
            }
        }
        String title = bundle.getString(NOTIFICATION + "title");
        String body = bundle.getString(NOTIFICATION + "body");
        notification = title == null && body == null ? null
                : new Notification(bundle.getString(NOTIFICATION + "title", ""),
                        bundle.getString(NOTIFICATION + "body", ""), bundle.getString(NOTIFICATION + "image", ""));
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /**
         * The real getImageUrl returns a Uri, or null when none was sent, not a String.
         */
        public String getImageUrl() {
            return imageUrl;
        }
    }
}
