package com.gallavik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.gallavik.utils.SPUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/**
 * What the tests see of the screen: the game's activity in front, and the ad views shown on an
 * activity.
 */
public class AdScreen {

    /**
     * Starts the game's activity, with the interstitials' launch delay passed.
     */
    public static Activity startGame() {
        SPUtils.put("app_launch", 0L);
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Whether a visible view on the activity shows this text.
     */
    public static boolean shows(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    /**
     * Clicks the shown ad's close control.
     */
    public static void close(Activity activity) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, "Close", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        idle(0);
    }
}
