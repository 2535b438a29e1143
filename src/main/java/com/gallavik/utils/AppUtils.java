/*
 * App facts read from the application info or the package manager, plus the fixed class name of
 * the game's screen.
 */
package com.gallavik.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.gallavik.Xlab;

public class AppUtils {
    /**
     * The game's activity, over which the ads are shown.
     */
    public static String getUnityActivityName() {
        return "com.unity3d.player.UnityPlayerActivity";
    }

    public static boolean isAppDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static long getAppVersionCode() {
        Context context = Xlab.getContext();
        try {
            // Needs Xlab.onCreate to have set the context; getLongVersionCode requires API 28 or
            // later.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not found yields 0 rather than an exception.
            return 0;
        }
    }
}
