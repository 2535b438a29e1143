/*
 * Loads one native feed ad and later shows it inside a separate AdBaseActivity that is started
 * over the game activity. loadAd picks an id, destroys any previous ad and finishes a leftover
 * AdBaseActivity. showAd checks the switches and the cooldown, then reposts itself after a delay
 * until the ad is loaded and the game activity (the one named by AppUtils.getUnityActivityName) is
 * in front. All state is static: mAdLoading and isLoaded gate loads, isShowing gates shows, and
 * retryNum counts the retries across all the waits. A close or a show error goes through hideAd,
 * which destroys the ad and starts the next load.
 */
package com.gallavik.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.Xlab;
import com.gallavik.internal.ActivityLifecycleTracker;
import com.gallavik.ui.AdBaseActivity;
import com.gallavik.utils.AppUtils;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;
import com.gallavik.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class FeedSplashAdHelper {

    private static final String TAG = "FeedSplashAdHelper";

    /**
     * True from the start of a load until onLoaded or onError. getAndSet lets only one caller
     * start a load.
     */
    private static final AtomicBoolean mAdLoading = new AtomicBoolean();
    private static FeedAd mAd;
    /**
     * Created once at class initialization from Xlab.getContext() and passed to every
     * FeedAd.loadAd call. Showing uses a fresh layout inside AdBaseActivity instead.
     */
    private static final ViewGroup mContainer = new FrameLayout(Xlab.getContext());
    /**
     * Set by onLoaded and cleared by onShown, so a shown ad counts as unloaded even if
     * FeedAd.isLoaded still reports true.
     */
    private static final AtomicBoolean isLoaded = new AtomicBoolean();
    public static int TYPE_SPOT = 0;
    public static int TYPE_TIMER = 1;
    /**
     * Retry counter shared by the waits in showAd. It is reset to 0 once a loaded ad finds the
     * game activity in front.
     */
    private static int retryNum = 0;
    private static boolean isFeed1 = true;
    /**
     * Set by onShown and onRewarded and cleared by onClose and hideAd. While it is true, showAd
     * returns at once.
     */
    private static boolean isShowing = false;
    private static boolean isSpecialGame = false;

    /**
     * Returns without loading when an ad is ready, when there is no current activity, or when a
     * load is already running. The loading flag is claimed only after the first two checks pass,
     * so those early returns never leave it set.
     */
    public static void loadAd() {
        LogUtils.d("FeedSplashAdHelper load");
        if (isAdLoaded()) {
            LogUtils.d("Feed dialog load2.Is loaded,not load again");
            return;
        }
        final Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        if (currentActivity == null) {
            LogUtils.d("Feed dialog load.currentActivity is null");
            return;
        }
        if (mAdLoading.getAndSet(true)) {
            LogUtils.d("Feed dialog load.Is loading,not load again");
            return;
        }
        // The previous FeedAd is destroyed before the new one replaces it.
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }

        // If AdBaseActivity is in front from an earlier show, it is finished here. The new load
        // still receives that same activity.
        finishADActivity(currentActivity);
        int idArrLen = Config.AD_ID_FEED_ARR.length;
        LogUtils.d("Feed load5.idArrLen=" + idArrLen);
        int adNum = 1;
        String feedId = Config.AD_ID_FEED;
        // With more than two ids, the index stays below length minus 2: 5 ids give an index of 0
        // to 2. With two ids it is 0. With one id or none, AD_ID_FEED is used and adNum is only
        // logged.
        if (idArrLen > 1) {
            if (idArrLen > 2) {
                adNum = (int) (Math.random() * (Config.AD_ID_FEED_ARR.length - 2));
            } else {
                adNum = (int) (Math.random() * (Config.AD_ID_FEED_ARR.length - 1));
            }
            feedId = Config.AD_ID_FEED_ARR[adNum];
        }
        LogUtils.d("Feed load5.Num is " + adNum + " ,and feedId is " + feedId);
        mAd = new FeedAd();
        // onLoaded clears the loading flag and marks the ad ready. onError only clears the loading
        // flag.
        mAd.loadAd(currentActivity, mContainer, feedId, new AdLoadListener() {
            @Override
            public void onLoaded() {
                LogUtils.d("Feed dialog load.success");
                mAdLoading.set(false);
                isLoaded.set(true);
            }

            @Override
            public void onError(String e) {
                LogUtils.e("Feed dialog load.error.e=" + e);
                mAdLoading.set(false);
            }

            @Override
            public void onTimeout() {
                LogUtils.e("Feed dialog load.timeout");
            }
        });
    }

    /**
     * Both the FeedAd's own isLoaded and the local isLoaded flag must be true.
     */
    public static boolean isAdLoaded() {
        return mAd != null && mAd.isLoaded() && isLoaded.get();
    }

    /**
     * Checks the global switch itself, then shows as TYPE_SPOT, so the cooldown applies.
     */
    public static void showAd(int gravity, int horizontalMargin, int verticalMargin) {
        if (!Constants.PREF_CAN_SHOW_AD) {
            LogUtils.d("Can not show");
            return;
        }
        showAd(gravity, horizontalMargin, verticalMargin, TYPE_SPOT);
    }

    /**
     * The gates run in this order: the global switch, the game_control_ad_switch preference
     * (default true), and for TYPE_SPOT only the NTV_CD cooldown against FEED_SHOW_TIME. gravity
     * and the margins are only logged and passed on to the retries.
     */
    public static void showAd(final int gravity, final int horizontalMargin, final int verticalMargin, int showType) {
        LogUtils.d("FeedSplashAdHelper showAd");
        if (!Constants.PREF_CAN_SHOW_AD) {
            LogUtils.d("Feed dialog show.Ym switch is close,can not show");
            return;
        }
        boolean gameSwitch = SPUtils.getBoolean("game_control_ad_switch", true);
        if (!gameSwitch) {
            LogUtils.d("Feed dialog show.Game switch is close,can not show");
            return;
        }
        long now = System.currentTimeMillis();
        if (showType == TYPE_SPOT) {
            long showTime = SPUtils.getLong("FEED_SHOW_TIME", 0L);
            // NTV_CD is in seconds. A value of 30 gives 30000 ms, so a call 20000 ms after the
            // last recorded show returns. With no stored FEED_SHOW_TIME the show time reads 0, and
            // the check passes.
            long cdMs = SPUtils.getInt("NTV_CD", AdConstants.getLocalNtvInterval()) * 1000L;
            if (now - showTime < cdMs) {
                LogUtils.d("Feed dialog show.Interval too short,umeng set cd is "
                        + cdMs + "ms,and now interval is " + (now - showTime) + "ms");
                return;
            }
        }
        LogUtils.d("Feed dialog load.gravity=" + gravity);
        // A FeedAd is created if none exists so that setType has a target. This fresh ad is not
        // loaded, so the isAdLoaded check below still fails and a load starts.
        if (mAd == null) {
            mAd = new FeedAd();
        }
        mAd.setType(6);
        if (isShowing) {
            LogUtils.d("Feed dialog show.showing");
            return;
        }
        if (!isAdLoaded()) {
            LogUtils.d("Feed dialog show.Is unload,goto load");
            loadAd();
            // Each pass calls loadAd and retries after 500 ms, up to five times. Once retryNum
            // reaches 5, the half-screen interstitial is shown instead. retryNum is reset only on
            // the path below, so later unloaded calls go straight to that fallback until then.
            if (retryNum < 5) {
                retryNum++;
                ThreadUtils.runOnUiThreadDelayed(() -> showAd(gravity, horizontalMargin, verticalMargin, showType), 500);
            } else {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    HalfInterstitialAdHelper.showAd(false);
                }, 1);
            }
            return;
        }
        // Waits for the game activity to be in front, retrying every second up to 50 times.
        Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
        if (currentActivity == null || !currentActivity.getClass().getName().equals(AppUtils.getUnityActivityName())) {
            LogUtils.d("Feed dialog show.currentActivity is null or not game activity" + retryNum);
            if (retryNum < 50) {
                retryNum++;
                ThreadUtils.runOnUiThreadDelayed(() -> showAd(gravity, horizontalMargin, verticalMargin, showType), 1000);
            }
            return;
        }
        // Reached only when the ad is loaded and the game activity is in front, so every wait
        // starts counting again from 0.
        retryNum = 0;
        // Full-size, top-aligned parameters for the ad layout that is added to AdBaseActivity.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.TOP;
        if (!currentActivity.getClass().getName().equals(AppUtils.getUnityActivityName())) {
            return;
        }
        // Starts AdBaseActivity from the game activity. The ad view is attached to it 500 ms
        // later.
        Intent intent = new Intent(currentActivity, AdBaseActivity.class);
        currentActivity.startActivity(intent);
        // Wait for AdBaseActivity to come to the front before attaching the ad view to it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity adActivity = ActivityLifecycleTracker.getCurrentActivity();
                if (adActivity == null) {
                    LogUtils.d("currentActivity2 is null");
                    return;
                }
                LogUtils.d("currentActivity2=" + adActivity);
                // If another screen is in front instead, only this attach is retried, every 600 ms
                // up to 50 times, so no second AdBaseActivity is started.
                if (!adActivity.getClass().getName().equals("com.gallavik.ui.AdBaseActivity")) {
                    if (retryNum < 50) {
                        retryNum++;
                        ThreadUtils.runOnUiThreadDelayed(this, 600);
                    }
                    return;
                }
                LogUtils.d("Feed show ad,and " + Constants.PREF_CAN_SHOW_AD);
                // A new FrameLayout for each show is added through addContentView over
                // AdBaseActivity's own content.
                FrameLayout adLayout = new FrameLayout(adActivity);
                adActivity.addContentView(adLayout, layoutParams);
                mAd.showAd(adActivity, adLayout, new AdShowListener() {
                    @Override
                    public void onShown() {
                        LogUtils.d("Feed dialog show.onShown");
                        // Clearing isLoaded keeps the same ad from being shown twice. Only spot
                        // shows record FEED_SHOW_TIME, so timer shows do not start the cooldown.
                        isLoaded.set(false);
                        isShowing = true;
                        if (showType == TYPE_SPOT) {
                            SPUtils.put("FEED_SHOW_TIME", System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onClose() {
                        LogUtils.d("Feed dialog show.onClose");
                        isShowing = false;
                        // hideAd destroys this ad and reloads. That reload finishes AdBaseActivity
                        // if it is still in front.
                        hideAd();
                    }

                    @Override
                    public void onRewarded() {
                        LogUtils.d("Feed dialog show.onRewarded");
                        isShowing = true;
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e("Feed dialog show.onError" + e);
                        // Same as a close: clears isShowing, and the next load finishes
                        // AdBaseActivity.
                        hideAd();
                    }
                });
            }
        }, 500);

    }

    /**
     * Compares the class name with a literal and finishes only an AdBaseActivity.
     */
    private static void finishADActivity(Activity currentActivity) {
        if (currentActivity != null && currentActivity.getClass().getName().equals("com.gallavik.ui.AdBaseActivity")) {
            currentActivity.finish();
        }
    }

    /**
     * Destroys the current ad, clears isShowing and starts a new load right away. loadAd's own
     * checks still apply, so nothing loads when there is no current activity.
     */
    public static void hideAd() {
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
        isShowing = false;
        loadAd();
    }
}
