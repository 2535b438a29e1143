/*
 * Loads and shows one full-screen video ad over the game activity. All of its state is static and
 * shared across calls. loadAd runs at most one load at a time and replaces any earlier ad. showAd
 * runs a chain of checks: switches, showing flags, launch delay and the spot cooldown. It then
 * either starts a load and returns, or shows the loaded ad, and closing the ad starts the next
 * load. While the other interstitial is on screen, showAd retries every second.
 */
package com.gallavik.ad;

import android.app.Activity;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.utils.AppUtils;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;
import com.gallavik.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Full-screen video ad loaded with the half-screen id. It shares ITL_SHOW_TIME with
 * InterstitialAdHelper, so a spot show of either one starts the cooldown for both; its own
 * cooldown is HITL_CD.
 */
public class HalfInterstitialAdHelper {
    /**
     * True from the start of a load until onLoaded or onError. getAndSet admits only one loader.
     */
    private static final AtomicBoolean mAdLoading = new AtomicBoolean();
    /**
     * Claimed just before mAd.showAd and released by onClose or onError, so no second show can
     * start while one is in flight. onRewarded does not release it.
     */
    private static final AtomicBoolean mAdShowing = new AtomicBoolean();
    private static FullscreenVideoAd mAd;
    /**
     * Set on load success and cleared on shown, so one loaded ad is shown at most once.
     */
    private static final AtomicBoolean isLoaded = new AtomicBoolean();

    public static int TYPE_SPOT = 0;
    public static int TYPE_TIMER = 1;

    //是否正在展示
    private static boolean isShowing = false;

    /**
     * The ready check and the null-activity check come before the loading flag is claimed, so
     * those early returns never leave it set.
     */
    public static void loadAd() {
        if (isAdLoaded()) {
            LogUtils.d("HalfInterstitial load.Is loaded,not load again");
            return;
        }
        final Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        if (currentActivity == null) {
            LogUtils.d("HalfInterstitial load.currentActivity is null");
            return;
        }
        if (mAdLoading.getAndSet(true)) {
            LogUtils.d("HalfInterstitial load.Is loading,not load again");
            return;
        }
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
        mAd = new FullscreenVideoAd();
        // The video is loaded with no container view.
        mAd.loadAd(currentActivity, null, Config.AD_ID_HALFSCREEN_VIDEO, new AdLoadListener() {
            @Override
            public void onLoaded() {
                LogUtils.d("HalfInterstitial load.success");
                mAdLoading.set(false);
                isLoaded.set(true);
            }

            @Override
            public void onError(String e) {
                LogUtils.d("HalfInterstitial load.error.e=" + e);
                mAdLoading.set(false);
            }

            @Override
            public void onTimeout() {
                LogUtils.d("HalfInterstitial load.timeout");
            }
        });

    }

    public static boolean isAdLoaded() {
        return mAd != null && mAd.isLoaded() && isLoaded.get();
    }

    /**
     * Shows as TYPE_SPOT, so the cooldown applies.
     */
    public static void showAd(boolean isPreload) {
        showAd(isPreload, TYPE_SPOT);
    }

    public static void showAd(final boolean isPreload, int type) {

        if (!Constants.PREF_CAN_SHOW_AD) {
            LogUtils.d("HalfInterstitial show.Ym switch is close,can not show");
            return;
        }

        boolean gameSwitch = SPUtils.getBoolean("game_control_ad_switch", true);
        if (!gameSwitch) {
            LogUtils.d("HalfInterstitial show.Game switch is close,can not show");
            return;
        }

        if (isShowing) {
            LogUtils.d("HalfInterstitial show.showing");
            return;
        }

        // The retry calls showAd(false), which is TYPE_SPOT whatever type was passed here.
        if (InterstitialAdHelper.interstitialIsShowing) {
            LogUtils.d("interstitial show.showing");
            ThreadUtils.runOnUiThreadDelayed(() -> {
                showAd(false);
            }, 1000);
            return;
        }

        //应用启动xx秒内不显示
        long now = System.currentTimeMillis();
        // A launch interval of 10 s gives 10000 ms, so a call 4000 ms after launch returns. A
        // missing app_launch reads 0, and the check passes.
        long appLaunchTime = SPUtils.getLong("app_launch", 0L);
        long showAfterLaunchMs = AdConstants.getItlShowAfterLaunchInterval() * 1000L;
        if (now - appLaunchTime < showAfterLaunchMs) {
            LogUtils.d("HalfInterstitial show.After launch app " + showAfterLaunchMs + "s can show banner ad.");
            return;
        }

        //当umeng控制时间间隔内
        if (type == TYPE_SPOT) {
            long halfInterstitialShowTime = SPUtils.getLong("ITL_SHOW_TIME", 0L);
            // The fallback is the local interval that Umeng.getHitlCd stores for a missing value.
            long cdMs = SPUtils.getInt("HITL_CD", AdConstants.getLocalItlInterval()) * 1000L;
            if (now - halfInterstitialShowTime < cdMs) {
                LogUtils.d("HalfInterstitial show.Interval too short,umeng set cd is "
                        + cdMs + "ms,and now interval is " + (now - halfInterstitialShowTime) + "ms");
                return;
            }
        }

        // No retry follows the load, so the caller has to call showAd again once loading has
        // finished.
        if (!isAdLoaded()) {
            LogUtils.d("HalfInterstitial show.Is unload,goto load");
            loadAd();
            return;
        }
        Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        // Shows only while the game activity is in front. Otherwise the call is dropped and the
        // loaded ad is kept.
        if (currentActivity == null || !currentActivity.getClass().getName().equals(AppUtils.getUnityActivityName())) {
            LogUtils.d("HalfInterstitial show.currentActivity is null or not game activity");
            return;
        }

        if (mAdShowing.getAndSet(true)) {
            LogUtils.d("HalfInterstitial show.Is showing");
            return;
        }
        LogUtils.d("show HalfInterstitial AD");
        mAd.showAd(currentActivity, null, new AdShowListener() {
            @Override
            public void onShown() {
                LogUtils.d("HalfInterstitial show. success");
                // Only spot shows write ITL_SHOW_TIME, so timer shows leave the shared cooldown
                // untouched.
                isLoaded.set(false);
                isShowing = true;
                if (type == TYPE_SPOT) {
                    SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis());
                }
            }

            @Override
            public void onClose() {
                LogUtils.d("HalfInterstitial show. close");
                mAdShowing.set(false);
                isShowing = false;
                //load more
                loadAd();
            }

            @Override
            public void onRewarded() {
                LogUtils.d("HalfInterstitial show. rewarded");
                // Clears isShowing but not mAdShowing, so a new show is still refused at the
                // mAdShowing check until close or error.
                isShowing = false;
            }

            @Override
            public void onError(String e) {
                LogUtils.e("HalfInterstitial show. error,e=" + e);
                mAdShowing.set(false);
                isShowing = false;
            }
        });
    }

}
