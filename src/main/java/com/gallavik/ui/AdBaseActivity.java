package com.gallavik.ui;

import android.app.Activity;

/**
 * The screen over the game that FeedSplashAdHelper starts and fills with the feed ad.
 */
public class AdBaseActivity extends Activity {
}
