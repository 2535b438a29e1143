package com.gallavik;

/**
 * Ad ids and the Umeng app key. Umeng's remote config replaces AD_ID_FEED and AD_ID_NATIVE at run
 * time. With one feed id or none in AD_ID_FEED_ARR, FeedSplashAdHelper loads AD_ID_FEED.
 */
public class Config {
    public static String[] AD_ID_FEED_ARR = {};
    public static String AD_ID_FEED = "feed_01";
    public static String AD_ID_NATIVE = "native_01";
    public static String AD_ID_FULLSCREEN_VIDEO = "fullscreen_video_01";
    public static String AD_ID_HALFSCREEN_VIDEO = "halfscreen_video_01";
    public static final String UMENG_APP_KEY = "umeng_app_key";
    public static final String CHANNEL = "default";
}
