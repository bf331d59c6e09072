/*
 * Writes six flags on the shared ScConfigBean singleton, the only state it touches. Calling init
 * again later would reset flags that code changed since start, so it belongs once at process
 * start.
 */
package unnamed;

import android.app.Application;

import com.fenlerio.myutils.bean.ScConfigBean;

/**
 * Start-up step: a new app process starts from ScConfigBean's start values (the next splash is a
 * cold start, no notification, popup, interstitial or clean-request flag is set).
 */
public class ConfigInitializer {
    public static void init(Application app) {
        ScConfigBean.INSTANCE.setColdStart(true);
        ScConfigBean.INSTANCE.setNotification(false);
        ScConfigBean.INSTANCE.setOpenStart(false);
        ScConfigBean.INSTANCE.setWinAc(false);
        ScConfigBean.INSTANCE.setCPShow(false);
        ScConfigBean.INSTANCE.setRemoveNotification(false);
    }
}
