/*
 * Drives the three ad helpers on Robolectric's main looper over a fresh game screen whose launch
 * time is zeroed, so the launch delay has passed. Loads answer only after the looper runs, which
 * is why an idle follows them. Ads are found by the id text their view shows and are closed
 * through the Close button.
 */
package com.gallavik.ad;

import static com.gallavik.AdScreen.close;
import static com.gallavik.AdScreen.idle;
import static com.gallavik.AdScreen.shows;
import static com.gallavik.AdScreen.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.ui.AdBaseActivity;
import com.gallavik.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    /**
     * The ids are read once, when the class loads, so that tearDown can put AD_ID_FEED back after
     * a test blanks it.
     */
    private static final String FEED_ID = Config.AD_ID_FEED;
    private static final String ITL_ID = Config.AD_ID_FULLSCREEN_VIDEO;
    private static final String HITL_ID = Config.AD_ID_HALFSCREEN_VIDEO;

    private Activity game;

    @Before
    public void setUp() {
        game = startGame();
    }

    @After
    public void tearDown() {
        // These static switches outlive a test, so they are reset here; otherwise a failing test
        // would leave ads off for the tests after it.
        Constants.PREF_CAN_SHOW_AD = true;
        Config.AD_ID_FEED = FEED_ID;
    }

    private void loadAll() {
        FeedSplashAdHelper.loadAd();
        InterstitialAdHelper.loadAd();
        HalfInterstitialAdHelper.loadAd();
        idle(0);
    }

    @Test
    public void feedAdShowsInAdScreenHoldsSpotCooldownAndLoadsNextOnClose() {
        FeedSplashAdHelper.loadAd();
        idle(0);
        assertTrue(FeedSplashAdHelper.isAdLoaded());

        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0);
        // The feed ad is shown in a new activity rather than over the game, so the test builds
        // that activity itself from the started intent.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(AdBaseActivity.class.getName(), intent.getComponent().getClassName());
        Activity adScreen = Robolectric.buildActivity(AdBaseActivity.class, intent).setup().get();
        idle(500);
        assertTrue(shows(adScreen, FEED_ID));
        assertFalse(FeedSplashAdHelper.isAdLoaded());

        close(adScreen);
        assertFalse(shows(adScreen, FEED_ID));
        assertTrue(adScreen.isFinishing());
        // Closing finishes the ad screen and starts the next load, so an ad is ready again after
        // one idle.
        assertTrue(FeedSplashAdHelper.isAdLoaded());

        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0);
        idle(1000);
        // A loaded ad is held back anyway, because the feed spot cooldown (30 s by local default)
        // has not passed.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void feedShowStopsWaitingForGameAfterFiftyTries() {
        FeedSplashAdHelper.loadAd();
        idle(0);
        // A plain activity resumes on top, so the game is no longer in front.
        Robolectric.buildActivity(Activity.class).setup();
        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0);
        idle(60_000);

        Activity backInGame = startGame();
        idle(1000);
        // Coming back to the game later starts nothing, so the show was dropped rather than kept
        // pending.
        assertNull(shadowOf(backInGame).getNextStartedActivity());
    }

    @Test
    public void interstitialShowsOverGameHoldsSpotCooldownAndLoadsNextOnClose() {
        InterstitialAdHelper.loadAd();
        idle(0);
        InterstitialAdHelper.showAd(false);
        assertTrue(shows(game, ITL_ID));
        assertTrue(InterstitialAdHelper.interstitialIsShowing);
        assertFalse(InterstitialAdHelper.isAdLoaded());

        close(game);
        assertFalse(shows(game, ITL_ID));
        assertFalse(InterstitialAdHelper.interstitialIsShowing);
        assertTrue(InterstitialAdHelper.isAdLoaded());

        InterstitialAdHelper.showAd(false);
        // The spot cooldown set by the first show holds this second one.
        assertFalse(shows(game, ITL_ID));
    }

    @Test
    public void halfScreenAdShowsOverGameHoldsSpotCooldownAndLoadsNextOnClose() {
        HalfInterstitialAdHelper.loadAd();
        idle(0);
        HalfInterstitialAdHelper.showAd(false);
        assertTrue(shows(game, HITL_ID));
        assertFalse(HalfInterstitialAdHelper.isAdLoaded());

        close(game);
        assertFalse(shows(game, HITL_ID));
        assertTrue(HalfInterstitialAdHelper.isAdLoaded());

        HalfInterstitialAdHelper.showAd(false);
        assertFalse(shows(game, HITL_ID));
    }

    @Test
    public void switchesOffHoldEveryAd() {
        loadAll();
        Constants.PREF_CAN_SHOW_AD = false;
        // Timer shows pass the spot cooldowns, so only the switch can be what holds these.
        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0, FeedSplashAdHelper.TYPE_TIMER);
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        HalfInterstitialAdHelper.showAd(false, HalfInterstitialAdHelper.TYPE_TIMER);

        Constants.PREF_CAN_SHOW_AD = true;
        // The game's own switch, stored in preferences, holds ads even while PREF_CAN_SHOW_AD is
        // true.
        SPUtils.put("game_control_ad_switch", false);
        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0, FeedSplashAdHelper.TYPE_TIMER);
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        HalfInterstitialAdHelper.showAd(false, HalfInterstitialAdHelper.TYPE_TIMER);
        idle(1000);

        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(shows(game, ITL_ID));
        assertFalse(shows(game, HITL_ID));
    }

    @Test
    public void interstitialsWaitForLaunchDelay() {
        loadAll();
        // 25 s since launch is inside the 30 s launch delay, so even timer shows are held.
        SPUtils.put("app_launch", System.currentTimeMillis() - 25_000L);
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        HalfInterstitialAdHelper.showAd(false, HalfInterstitialAdHelper.TYPE_TIMER);
        assertFalse(shows(game, ITL_ID));
        assertFalse(shows(game, HITL_ID));
    }

    @Test
    public void spotCooldownsReadOwnKeysAndTimerShowsPassThem() {
        loadAll();
        // 45 s since a spot show: within the local interstitial interval of 60 s.
        SPUtils.put("ITL_SHOW_TIME", System.currentTimeMillis() - 45_000L);
        InterstitialAdHelper.showAd(false);
        // The half-screen ad reads the same ITL_SHOW_TIME stamp, checked against its own HITL_CD.
        HalfInterstitialAdHelper.showAd(false);
        assertFalse(shows(game, ITL_ID));
        assertFalse(shows(game, HITL_ID));

        // With HITL_CD at 40 s, the 45 s gap now exceeds it, so the half-screen ad shows while
        // ITL_CD still holds the full one.
        SPUtils.put("HITL_CD", 40);
        HalfInterstitialAdHelper.showAd(false);
        assertTrue(shows(game, HITL_ID));
        close(game);

        // A timer show ignores the spot cooldown, so the full interstitial shows inside the 60 s.
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        assertTrue(shows(game, ITL_ID));
        close(game);
    }

    @Test
    public void halfScreenAdWaitsWhileInterstitialShows() {
        loadAll();
        InterstitialAdHelper.showAd(false, InterstitialAdHelper.TYPE_TIMER);
        HalfInterstitialAdHelper.showAd(false, HalfInterstitialAdHelper.TYPE_TIMER);
        // The half-screen show keeps waiting through 3 s while the interstitial stays open.
        idle(3000);
        assertFalse(shows(game, HITL_ID));

        close(game);
        idle(1000);
        assertTrue(shows(game, HITL_ID));
        close(game);
    }

    @Test
    public void feedLoadErrorReleasesLoadAndFallsBackToHalfScreenAd() {
        HalfInterstitialAdHelper.loadAd();
        // An empty feed id makes FeedAd's load answer onError.
        Config.AD_ID_FEED = "";
        FeedSplashAdHelper.hideAd();
        idle(0);
        assertFalse(FeedSplashAdHelper.isAdLoaded());

        FeedSplashAdHelper.showAd(Gravity.CENTER, 0, 0);
        idle(3000);
        // With no feed ad loaded, no ad screen starts, and the half-screen ad shows over the game
        // instead.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(shows(game, HITL_ID));
        close(game);

        Config.AD_ID_FEED = FEED_ID;
        FeedSplashAdHelper.loadAd();
        idle(0);
        // The failed load must not block later ones, so a fresh load with a valid id succeeds.
        assertTrue(FeedSplashAdHelper.isAdLoaded());
    }
}
