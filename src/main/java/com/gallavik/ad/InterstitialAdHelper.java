/*
 * Loads and shows one full-screen video ad over the game activity, keeping all of its state
 * static. loadAd runs at most one load at a time and replaces any previous ad. showAd checks the
 * global switch, the game preference, its own showing flag, the launch delay and, for spot shows,
 * the ITL_CD cooldown. It then either starts a load and returns, or shows the loaded ad. Unlike
 * the half-screen helper it never waits on the other ad. The show callbacks keep isShowing and
 * interstitialIsShowing in step, and a close starts the next load.
 */
package com.gallavik.ad;

import android.app.Activity;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.utils.AppUtils;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Full-screen video ad loaded with the fullscreen id. It shares ITL_SHOW_TIME with
 * HalfInterstitialAdHelper and publishes interstitialIsShowing so the half-screen ad holds off.
 */
public class InterstitialAdHelper {
    /**
     * True from the start of a load until onLoaded or onError. getAndSet admits only one loader.
     */
    private static final AtomicBoolean mAdLoading = new AtomicBoolean();
    /**
     * Claimed just before mAd.showAd and released by onClose or onError, which blocks overlapping
     * shows. onRewarded does not release it.
     */
    private static final AtomicBoolean mAdShowing = new AtomicBoolean();
    private static FullscreenVideoAd mAd;
    private static final AtomicBoolean isLoaded = new AtomicBoolean();
    public static int TYPE_SPOT = 0;
    public static int TYPE_TIMER = 1;

    //是否正在展示
    private static boolean isShowing = false;
    /**
     * Read by HalfInterstitialAdHelper, which retries every second while this is true. It is set
     * in onShown and cleared on close, reward and error.
     */
    public static boolean interstitialIsShowing = false;

    /**
     * The cheap checks come before the loading flag is claimed, so an early return never leaves it
     * set.
     */
    public static void loadAd() {
        if (isAdLoaded()) {
            LogUtils.d("Interstitial load.Is loaded,not load again");
            return;
        }
        final Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        if (currentActivity == null) {
            LogUtils.d("Interstitial load.currentActivity is null");
            return;
        }
        if (mAdLoading.getAndSet(true)) {
            LogUtils.d("Interstitial load.Is loading,not load again");
            return;
        }
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
        mAd = new FullscreenVideoAd();
        // The video is loaded with the fullscreen id and no container view.
        mAd.loadAd(currentActivity, null, Config.AD_ID_FULLSCREEN_VIDEO, new AdLoadListener() {
            @Override
            public void onLoaded() {
                mAdLoading.set(false);
                isLoaded.set(true);
            }

            @Override
            public void onError(String e) {
                mAdLoading.set(false);
            }

            @Override
            public void onTimeout() {
                LogUtils.d("Interstitial load.timeout");
            }
        });

    }

    /**
     * The SDK ad and the local flag must both report loaded. The local flag drops to false once
     * the ad is shown.
     */
    public static boolean isAdLoaded() {
        return mAd != null && mAd.isLoaded() && isLoaded.get();
    }

    /**
     * Shows as TYPE_SPOT, so the cooldown applies.
     */
    public static void showAd(boolean isPreload) {
        showAd(isPreload, TYPE_SPOT);
    }

    /**
     * isPreload is not read. type chooses whether the ITL_CD cooldown is checked and whether this
     * show is recorded.
     */
    public static void showAd(final boolean isPreload, int type) {

        if (!Constants.PREF_CAN_SHOW_AD) {
            LogUtils.d("Interstitial show.Ym switch is close,can not show");
            return;
        }

        boolean gameSwitch = SPUtils.getBoolean("game_control_ad_switch", true);
        if (!gameSwitch) {
            LogUtils.d("Interstitial show.Game switch is close,can not show");
            return;
        }

        if (isShowing) {
            LogUtils.d("Interstitial show.showing");
            return;
        }

        long now = System.currentTimeMillis();
        //应用启动xx秒内不显示
        long appLaunchTime = SPUtils.getLong("app_launch", 0L);
        // A launch interval of 10 s gives 10000 ms, so a call 4000 ms after launch returns. A
        // missing app_launch reads 0, and the check passes.
        long showAfterLaunchMs = AdConstants.getItlShowAfterLaunchInterval() * 1000L;
        if (now - appLaunchTime < showAfterLaunchMs) {
            LogUtils.d("Interstitial show.After launch app " + showAfterLaunchMs + "s can show banner ad.");
            return;
        }

        //当umeng控制时间间隔内
        if (type == TYPE_SPOT) {
            long interstitialShowTime = SPUtils.getLong("ITL_SHOW_TIME", 0L);
            // Same show time as the half-screen ad, so a spot show of either one delays the other.
            long cdMs = SPUtils.getInt("ITL_CD", AdConstants.getLocalItlInterval()) * 1000L;
            if (now - interstitialShowTime < cdMs) {
                LogUtils.d("interstitialShowTime show.Interval too short,umeng set cd is "
                        + cdMs + "ms,and now interval is " + (now - interstitialShowTime) + "ms");
                return;
            }
        }

        // Starts a load and returns without retrying. The caller has to call showAd again.
        if (!isAdLoaded()) {
            LogUtils.d("Interstitial show.Is unload,goto load");
            loadAd();
            return;
        }
        Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        // Shows only while the game activity is in front. Otherwise the call is dropped and the
        // loaded ad is kept.
        if (currentActivity == null || !currentActivity.getClass().getName().equals(AppUtils.getUnityActivityName())) {
            LogUtils.d("Interstitial show.currentActivity is null or not game activity");
            return;
        }

        if (mAdShowing.getAndSet(true)) {
            LogUtils.d("Interstitial show.Is showing");
            return;
        }
        LogUtils.d("show Interstitial AD");
        mAd.showAd(currentActivity, null, new AdShowListener() {
            @Override
            public void onShown() {
                LogUtils.d("Interstitial show. success");
                // Clearing isLoaded keeps this ad from being shown twice. Only spot shows write
                // the shared ITL_SHOW_TIME.
                isLoaded.set(false);
                isShowing = true;
                interstitialIsShowing = true;
                if (type == TYPE_SPOT) {
                    SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis());
                }
            }

            @Override
            public void onClose() {
                LogUtils.d("Interstitial show. close");
                mAdShowing.set(false);
                isShowing = false;
                interstitialIsShowing = false;
                //load more
                loadAd();
            }

            @Override
            public void onRewarded() {
                LogUtils.d("Interstitial show. rewarded");
                // Both showing flags clear here, but mAdShowing stays set until close or error.
                isShowing = false;
                interstitialIsShowing = false;
            }

            @Override
            public void onError(String e) {
                LogUtils.e("Interstitial show. error,e=" + e);
                mAdShowing.set(false);
                isShowing = false;
                interstitialIsShowing = false;
            }
        });
    }


}
