package com.gallavik.ad;

/**
 * Local defaults, in seconds, used until Umeng's remote config stores its own values.
 */
public class AdConstants {
    /**
     * The feed ad's spot cooldown (NTV_CD).
     */
    public static int getLocalNtvInterval() {
        return 30;
    }

    /**
     * The interstitials' spot cooldown (ITL_CD and HITL_CD).
     */
    public static int getLocalItlInterval() {
        return 60;
    }

    /**
     * No interstitial shows this long after the app's launch.
     */
    public static int getItlShowAfterLaunchInterval() {
        return 30;
    }
}
