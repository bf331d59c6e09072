// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// can't be had here. No server: fetch() and fetchAndActivate() complete at once and bring no new
// values, so the active values are the defaults that setDefaults parsed from the defaults XML
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>). The context for that is taken from
// FirebaseApp when setDefaults runs, so getInstance() may come before FirebaseApp.initializeApp.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int xmlResId) {
        XmlResourceParser parser =
                FirebaseApp.getInstance().getApplicationContext().getResources().getXml(xmlResId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    values.put(key, value);
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("RemoteConfigHolder", "Could not parse the defaults XML", e);
        } finally {
            parser.close();
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public Task<Boolean> fetch() {
        return new Task<>();
    }

    /**
     * This task carries no result, while the real one's result tells whether fetched values were
     * activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>();
    }
}
