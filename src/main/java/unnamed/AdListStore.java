/*
 * getList returns the same static, mutable list object to every caller, never a copy, and parses
 * JSON only while that list is empty.
 */
package unnamed;

import android.content.Context;

import com.evmelix.cleansteward.app.MyApp;
import com.fenlerio.myutils.bean.ScADBean;
import com.fenlerio.myutils.bean.ScConfigBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad unit ids, as one ScADBean (index 0). While the list is empty it is read again: from the
 * saved "AD_IDList" JSON, else from the remote config value; a caller clears it to have it re-read.
 */
public class AdListStore {
    /**
     * getList adds at most one bean, and only while the list is empty.
     */
    private static final List<ScADBean> list = new ArrayList<>();

    public static List<ScADBean> getList(Context context) {
        if (list.isEmpty()) {
            String json = PrefsManager.getInstance(context).getString("AD_IDList");
            if (json.isEmpty()) {
                json = MyApp.remoteConfig.getString(ScConfigBean.adKey);
            }
            if (!json.isEmpty()) {
                ScADBean bean = new Gson().fromJson(json, ScADBean.class);
                // Gson returns null for a JSON null literal; nothing is then added and the next
                // call tries again.
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
