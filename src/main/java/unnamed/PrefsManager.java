package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlerio.myutils.bean.SPBean;

/**
 * The app's SharedPreferences (file SPBean.SPName). A missing value reads 0, -1L (a time never
 * recorded), "" or false.
 */
public class PrefsManager {

    private static PrefsManager instance;

    private final SharedPreferences sp;

    private PrefsManager(Context context) {
        this.sp = context.getSharedPreferences(SPBean.SPName, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new PrefsManager(ctx.getApplicationContext());
        }
        return instance;
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
