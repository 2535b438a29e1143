/*
 * One static slot, shared by the whole process, that the Application's lifecycle callbacks write.
 * Only resume and destroy touch it, so a paused or stopped activity stays current until another
 * one resumes.
 */
package com.gallavik.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered with the Application by Xlab. Keeps the activity that resumed last until it is
 * destroyed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static Activity mCurrentActivity;

    /**
     * Null before any activity has resumed, and after the current one is destroyed.
     */
    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the current one, so destroying an older
        // activity leaves a newer one in place.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
