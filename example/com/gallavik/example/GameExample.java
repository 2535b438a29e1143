package com.gallavik.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallavik.ad.FeedSplashAdHelper;
import com.gallavik.ad.HalfInterstitialAdHelper;
import com.gallavik.ad.InterstitialAdHelper;
import com.gallavik.internal.Umeng;
import com.gallavik.ui.AdBaseActivity;
import com.gallavik.utils.SPUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The README's example. Robolectric starts the app (Xlab) from the manifest; the game's activity
 * comes to the front, and the calls below are the ones the game's scripts make.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() throws InterruptedException {
        ActivityController<UnityPlayerActivity> gameScreen = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Activity game = gameScreen.get();

        Umeng.upEvent(game, "game_start");
        Umeng.upEvent(game, "level_end", "level", "1");
        FeedSplashAdHelper.loadAd();
        InterstitialAdHelper.loadAd();
        HalfInterstitialAdHelper.loadAd();
        idle(0);

        // The interstitials wait 30 s after the launch.
        InterstitialAdHelper.showAd(false);
        Thread.sleep(31_000);
        InterstitialAdHelper.showAd(false);
        closeAd(game);

        // What an activated remote config does; Umeng's servers can't be reached here.
        SPUtils.put("isGetUmengSuccess", true);
        Umeng.getHalfInterstitialInterval("20");
        idle(22_000);
        closeAd(game);
        Umeng.upEvent(game, "level_end", "level", "2");

        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0);
        // Android brings the ad screen to the front.
        gameScreen.pause();
        ActivityController<AdBaseActivity> adScreen =
                Robolectric.buildActivity(AdBaseActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        idle(500);
        closeAd(adScreen.get());
        adScreen.pause().stop().destroy();
        gameScreen.resume();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The player taps the shown ad's close control.
     */
    private static void closeAd(Activity activity) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, "Close", View.FIND_VIEWS_WITH_TEXT);
        View close = views.get(0);
        TextView adId = (TextView) ((ViewGroup) close.getParent()).getChildAt(0);
        System.out.println("On screen: ad " + adId.getText() + " with a Close control. The player taps it.");
        close.performClick();
        idle(0);
    }
}
