package com.gallavik;

import android.app.Application;
import android.content.Context;

import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.internal.Umeng;
import com.gallavik.utils.SPUtils;

/**
 * The app's Application: keeps the context, tracks the activity in front, stores the launch time
 * that the interstitials' launch delay reads, and sets up Umeng.
 */
public class Xlab extends Application {

    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        SPUtils.put("app_launch", System.currentTimeMillis());
        Umeng.preInit(this);
        Umeng.init(this);
    }
}
