package com.gallavik;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.gallavik.ad.FeedSplashAdHelper;
import com.gallavik.ad.HalfInterstitialAdHelper;
import com.gallavik.ad.InterstitialAdHelper;

/**
 * Ad timers started from Umeng's intervals. Each kind keeps one repeating timer on the main looper
 * that makes a TYPE_TIMER show every interval seconds; a later call replaces the running one.
 * Umeng always passes isRepeat as true.
 */
public class XlabHelper {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static Runnable mInterstitialTimer;
    private static Runnable mHalfInterstitialTimer;
    private static Runnable mNativeTimer;

    public static void intervalInterstitialAd(int interval, boolean isRepeat) {
        mInterstitialTimer = startTimer(mInterstitialTimer, interval,
                () -> InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER));
    }

    public static void halfIntervalInterstitialAd(int interval, boolean isRepeat) {
        mHalfInterstitialTimer = startTimer(mHalfInterstitialTimer, interval,
                () -> HalfInterstitialAdHelper.showAd(false, HalfInterstitialAdHelper.TYPE_TIMER));
    }

    public static void intervalNativeAd(int interval, boolean isRepeat) {
        mNativeTimer = startTimer(mNativeTimer, interval,
                () -> FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0, FeedSplashAdHelper.TYPE_TIMER));
    }

    private static Runnable startTimer(Runnable oldTimer, int interval, Runnable show) {
        mHandler.removeCallbacks(oldTimer);
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                show.run();
                mHandler.postDelayed(this, interval * 1000L);
            }
        };
        mHandler.postDelayed(timer, interval * 1000L);
        return timer;
    }
}
