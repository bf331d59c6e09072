package unnamed;

import com.fenlerio.myutils.bean.SCMapBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaded ads, one per slot key ("startKey", "na_homeKey", ...). AdLoader puts a slot's ad here
 * when it loads; a screen that shows it sets the slot to null.
 */
public class AdCache {
    private static final Map<String, SCMapBean> ads = new HashMap<>();

    public static Map<String, SCMapBean> getAds() {
        return ads;
    }
}
