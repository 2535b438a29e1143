/*
 * Checks Umeng's config appliers and event upload by their effects: values in the preferences
 * file, Config's ad ids, log lines, and ads on the game screen. Each applier is called directly
 * with a raw string, as an activated config would call it, and the timer tests move the ad timers
 * forward by idling the main looper.
 */
package com.gallavik.internal;

import static com.gallavik.AdScreen.close;
import static com.gallavik.AdScreen.idle;
import static com.gallavik.AdScreen.shows;
import static com.gallavik.AdScreen.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.Xlab;
import com.gallavik.ad.FeedSplashAdHelper;
import com.gallavik.ad.HalfInterstitialAdHelper;
import com.gallavik.ad.InterstitialAdHelper;
import com.gallavik.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengTest {

    private static SharedPreferences prefs() {
        // Reads the same file that SPUtils writes, so the test sees exactly what the appliers
        // stored.
        return Xlab.getContext().getSharedPreferences("gallavik", Context.MODE_PRIVATE);
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void mapEventsWaitForUmengSuccessFlag() {
        Umeng.upEvent(Xlab.getContext(), "level_end", "level", "3");
        // Until isGetUmengSuccess is stored, a map event is only logged as not ready and is never
        // sent.
        assertTrue(logged("Umeng.Ym is not ready,not up event"));
        assertFalse(logged("Umeng.up event level_end"));

        SPUtils.put("isGetUmengSuccess", true);
        Umeng.upEvent(Xlab.getContext(), "level_end", "level", "3");
        assertTrue(logged("Umeng.up event level_end"));
    }

    @Test
    public void intAppliersStoreValueOrDefaultAndKeepOnBadInput() {
        // With no argument, the applier stores the local default of 60 s.
        Umeng.getItlCd();
        assertEquals(60, prefs().getInt("ITL_CD", -1));
        Umeng.getItlCd("45");
        // Non-numeric text is ignored, so 45 stays rather than falling back to the default.
        Umeng.getItlCd("soon");
        assertEquals(45, prefs().getInt("ITL_CD", -1));

        Umeng.getHitlCd("20");
        Umeng.getHitlCd("x");
        assertEquals(20, prefs().getInt("HITL_CD", -1));
        // Unlike bad text, null resets the value to the default of 60.
        Umeng.getHitlCd(null);
        assertEquals(60, prefs().getInt("HITL_CD", -1));
    }

    @Test
    public void textAppliersStoreValueOrDefault() {
        Umeng.getSpotValid("on");
        assertEquals("on", prefs().getString(Constants.SPOT_VALID, null));
        // For text values, null stores the default "0".
        Umeng.getSpotValid(null);
        assertEquals("0", prefs().getString(Constants.SPOT_VALID, null));
    }

    @Test
    public void authKeepsStoredValuesOnBadJson() {
        Umeng.getAuth("{\"AUTH_CITY\":[\"a\",\"b\"],\"SHOW_SKIP_AUTH\":true}");
        Umeng.getAuth("{\"SHOW_SKIP_AUTH\":false}");
        Umeng.getAuth("not json");
        Umeng.getAuth(null);
        assertEquals("[\"a\",\"b\"]", prefs().getString("AUTH_CITY", null));
        assertTrue(prefs().getBoolean("SHOW_SKIP_AUTH", false));
        // Only the first call's values remain: JSON without AUTH_CITY, text that is not JSON, and
        // null all keep them. SHOW_ANTI_ADDICTION_TIPS, which no JSON here names, ends up stored
        // as false.
        assertFalse(prefs().getBoolean("SHOW_ANTI_ADDICTION_TIPS", true));
    }

    @Test
    public void adIdOfZeroLeavesConfigAlone() {
        String nativeId = Config.AD_ID_NATIVE;
        String feedId = Config.AD_ID_FEED;
        try {
            // An id of "0", or null, counts as no id: Config keeps its value and nothing is
            // stored.
            Umeng.getNativeId("0");
            Umeng.getFeedId1(null);
            assertEquals(nativeId, Config.AD_ID_NATIVE);
            assertEquals(feedId, Config.AD_ID_FEED);
            assertFalse(prefs().contains(Constants.YM_NATIVE_ID));

            Umeng.getNativeId("native_02");
            Umeng.getFeedId1("feed_02");
            assertEquals("native_02", Config.AD_ID_NATIVE);
            // The native id goes straight into Config; the feed id is at first only stored.
            assertEquals("feed_02", prefs().getString(Constants.YM_FEED_ID_01, null));
            FeedSplashAdHelper.hideAd();
            // Hiding the feed ad and running the looper is what moves the stored feed id into
            // Config.AD_ID_FEED.
            idle(0);
            assertEquals("feed_02", Config.AD_ID_FEED);
        } finally {
            // The Config fields are static, so they are restored even when an assert fails.
            Config.AD_ID_NATIVE = nativeId;
            Config.AD_ID_FEED = feedId;
        }
    }

    @Test
    public void intervalApplierStartsTimerAndSecondCallReplacesIt() {
        Activity game = startGame();
        HalfInterstitialAdHelper.loadAd();
        idle(0);
        // Stamps a spot show now, so any half-screen ad that appears must come from the timer,
        // which passes the cooldown.
        SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis());

        Umeng.getHalfInterstitialInterval("10");
        idle(7_000);
        Umeng.getHalfInterstitialInterval("10");
        assertEquals(10, prefs().getInt("half_interstitial_interval", -1));
        // The first timer would tick at 12 s; its replacement ticks at 19 s.
        idle(5_500);
        // At 12.5 s the first timer's tick time has passed with nothing shown, so the second call
        // cancelled it.
        assertFalse(shows(game, Config.AD_ID_HALFSCREEN_VIDEO));
        idle(7_000);
        assertTrue(shows(game, Config.AD_ID_HALFSCREEN_VIDEO));
        close(game);
    }

    @Test
    public void startTimerStartsEachTimerFromStoredIntervals() {
        Activity game = startGame();
        FeedSplashAdHelper.loadAd();
        InterstitialAdHelper.loadAd();
        HalfInterstitialAdHelper.loadAd();
        idle(0);
        // startTimer reads these stored intervals; at 10 s each, all three ticks fall at the same
        // moment.
        SPUtils.put("interstitial_interval", 10);
        SPUtils.put("half_interstitial_interval", 10);
        SPUtils.put("native_interval", 10);

        Umeng.startTimer();
        idle(11_000);
        // At 11 s the interstitial is over the game, and the feed tick has started an ad screen.
        assertTrue(shows(game, Config.AD_ID_FULLSCREEN_VIDEO));
        assertNotNull(shadowOf(game).getNextStartedActivity());
        // The half-screen ad's tick waits for the interstitial to close.
        assertFalse(shows(game, Config.AD_ID_HALFSCREEN_VIDEO));
        close(game);
        idle(1_000);
        assertTrue(shows(game, Config.AD_ID_HALFSCREEN_VIDEO));
        close(game);
    }
}
