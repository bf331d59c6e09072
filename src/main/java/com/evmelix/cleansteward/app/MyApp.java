/*
 * Application entry point that does all of its setup only in the app's main process. That setup
 * covers EventBus logging, activity lifecycle tracking, the config, tracking, network, SDK and ad
 * initializers, Firebase Analytics and Remote Config, the install-referrer check and the runtime
 * broadcast receivers. EventBus messages with certain codes become analytics events in eventmsg.
 * The lifecycle callbacks keep a static count of started activities. When an activity starts while
 * that count is zero, GoonStartActivity may be launched in a fresh task, and when the count falls
 * back to zero ScConfigBean's CP flag is set. Static getters expose the context, analytics, remote
 * config and counter to other classes.
 */
package com.evmelix.cleansteward.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.fenlerio.myutils.bean.SCEventMsgBean;
import com.fenlerio.myutils.bean.ScConfigBean;
import com.evmelix.cleansteward.R;
import com.evmelix.cleansteward.r.ScBatteryChangedReceiver;
import com.evmelix.cleansteward.r.ScInstallReceiver;
import com.evmelix.cleansteward.r.ScIsChargeReceiver;
import com.evmelix.cleansteward.r.ScScreenReceiver;
import com.evmelix.cleansteward.service.ScMyJobService;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityTracker;
import unnamed.AdInitializer;
import unnamed.ConfigInitializer;
import unnamed.DeviceInfoCollector;
import unnamed.NetworkInitializer;
import unnamed.PrefsManager;
import unnamed.SdkInitializer;
import unnamed.TrackingInitializer;

/**
 *
 * MyApp 是一个自定义的应用程序类，应用程序的主要入口点和初始化
 * 它继承自 Application 类。
 * 
 */
public class MyApp extends Application {



    // Application Context
    public static Context appContext;
    /**
     * Counts activities that are started but not yet stopped. onActivityStarted raises it and
     * onActivityStopped lowers it, so 0 means none of the app's activities is currently started.
     */
    public static int activityCount = 0;

    /**
     * Assigned in onCreate. In any secondary process it stays null, because onCreate returns
     * before reaching that assignment.
     */
    public static FirebaseAnalytics analytics;
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Created in initInstallReferrer and closed after its first setup result.
     */
    public InstallReferrerClient installReferrerClient;

    /**
     * Runs on the main thread for each SCEventMsgBean posted on the default EventBus; codes
     * without a case are ignored. Code 34322 uses the tag itself as the event name. Codes 34320
     * and 34321 prefix the tag, so tag home with 34320 logs all_AD_load_home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventmsg(SCEventMsgBean scEventMsgBean) {
        switch (scEventMsgBean.getCode()) {
            case 34322:
                analytics.logEvent("" + scEventMsgBean.getTag(),
                        null);
                break;
            case 34320:

                analytics.logEvent("all_AD_load_" + scEventMsgBean.getTag(),
                        null);
                break;
            case 34321:

                analytics.logEvent("all_AD_fail_" + scEventMsgBean.getTag(),
                        null);
                break;
            case 401699:

                analytics.logEvent("",
                        null);

                break;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // Android calls onCreate once in every process of the app. Comparing the package name with
        // this process's name makes any secondary process, or a lookup that returns an empty name,
        // skip all of the setup below.
        if (!appContext.getPackageName().equals(getCurrentProcessName())){
            return;
        }

        // Registering is what lets eventmsg receive SCEventMsgBean posts.
        EventBus.getDefault().register(this);
        // Registered before the initializers so that activities created from this point on are
        // tracked and counted.
        registerActivityCallbacks();

        ConfigInitializer.init(this);
        TrackingInitializer.initialize(appContext);
        NetworkInitializer.init(this);
        SdkInitializer.init(this);

        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A fetch made within 3600 seconds of the last one reuses cached values. The XML defaults
        // answer reads until fetched values are activated, and the completion listener below takes
        // no action.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        remoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
            }
        });

        // Device info is collected only while the infoPhone preference reads false.
        if (!PrefsManager.getInstance(appContext).getBoolean("infoPhone")) {
            DeviceInfoCollector.collect(this);
        }

        AdInitializer.INSTANCE.init(this);

        // Logged once per start of the main process.
        analytics.logEvent("new_space_active", null);

        initInstallReferrer();

        registerReceivers();

    }

    /**
     * Connects to the Play install referrer service asynchronously. The result arrives later in
     * onInstallReferrerSetupFinished on the listener.
     */
    public final void initInstallReferrer() {
        // 1.先初始化构建者  2.链接服务  3.从服务里面获取信息
        installReferrerClient = InstallReferrerClient.newBuilder(appContext).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    // Only an OK response whose referrer string does not contain organic enqueues
                    // ScMyJobService and saves user_referrer as true. Any other response code, or
                    // an exception while reading the referrer, leaves both untouched.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK
                            && !installReferrerClient.getInstallReferrer().getInstallReferrer().contains("organic")) {
                        ScMyJobService.enqueue(getAppContext());
                        PrefsManager.getInstance(getAppContext()).putBoolean("user_referrer",
                                true);
                    }
                } catch (Exception e) {
                }
                // The connection is ended after every setup result: success, error code or caught
                // exception.
                installReferrerClient.endConnection();
            }
        });
    }

    /**
     * All four receivers are registered at runtime on the application and stay active for the life
     * of the process. Screen on and off and battery-changed broadcasts are only delivered to
     * receivers registered this way.
     */
    public final void registerReceivers() {
        // 注册广播接收机
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScScreenReceiver(), screenFilter);
        IntentFilter installFilter = new IntentFilter();
        // Package added and removed broadcasts carry a package: data URI. Without this scheme the
        // filter would match none of them.
        installFilter.addDataScheme("package");
        installFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        installFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        registerReceiver(new ScInstallReceiver(), installFilter);
        IntentFilter chargeFilter = new IntentFilter();
        chargeFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        chargeFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(new ScIsChargeReceiver(), chargeFilter);
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(new ScBatteryChangedReceiver(), batteryFilter);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * Post-increment returns the old value, so going from 0 to 1 returns 0.
     */
    public static int incrementActivityCount() {
        return activityCount++;
    }

    /**
     * Also returns the value from before the change, so going from 1 to 0 returns 1.
     */
    public static int decrementActivityCount() {
        return activityCount--;
    }

    public static InstallReferrerClient getInstallReferrerClient(
            MyApp app) {
        return app.installReferrerClient;
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public static int getActivityCounter() {
        return activityCount;
    }

    public static Context getContext() {
        return appContext;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public static void setActivityCount(int activityCount) {
        MyApp.activityCount = activityCount;
    }

    /**
     * Finds this process's name by matching its pid against the running app processes. It returns
     * an empty string when no entry matches.
     */
    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(
                Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    public final void registerActivityCallbacks() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Every created activity is handed to ActivityTracker, and onActivityDestroyed
                // takes it back out.
                ActivityTracker.tracker.getInstance().track(activity);
                Log.e("EvmeLixApp", "onActivityCreated: ======" + activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Log.e("EvmeLixApp", "onActivityStarted: ======" + activity);
                boolean isOpen = false;

                // isOpen is true only when both the notification flag and the open-start flag are
                // false. If either flag is set, only the open-start flag is cleared here, so that
                // flag holds back a single start.
                if (!ScConfigBean.INSTANCE.isNotification() && !ScConfigBean.INSTANCE.isOpenStart()) {
                    isOpen = true;
                } else {
                    ScConfigBean.INSTANCE.setOpenStart(false);
                }

                // 这些页面启动时不跳转到启动页
                boolean isSkipped = activity.toString().contains("ChangeActivity")
                        || activity.toString().contains("SCPXActivity")
                        || activity.toString().contains("View1Activity")
                        || activity.toString().contains("View2Activity")
                        || activity.toString().contains("SCWindowActivity")
                        || activity.toString().contains("View3Activity");

                // Activities whose toString contains one of the six names above never trigger the
                // start screen.
                boolean isShow = !isSkipped && isOpen;

                // This fires only when the count moves from zero, that is, on the first started
                // activity. For example: count 0, an activity not in the list, both flags false,
                // and GoonStartActivity starts. CLEAR_TASK together with NEW_TASK clears the task
                // it lands in first.
                if (getActivityCount() == 0 && isShow) {
                    startActivity(new Intent(getAppContext(), GoonStartActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                // The count is raised after the check, so the check sees the value from before
                // this start.
                incrementActivityCount();
                setActivityCount(getActivityCount());
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Reaching 0 here means that no activity of the app is started any more.
                decrementActivityCount();
                setActivityCount(getActivityCount());
                if (getActivityCount() == 0) {
                    // 只有在所有Activity全部停止后才会执行
                    ScConfigBean.INSTANCE.setCPShow(true);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityTracker.tracker.getInstance().untrack(activity);
            }
        });

    }

}
