package com.gallavik;

public class Constants {
    /**
     * The ads' switch: no ad helper shows an ad while it is false.
     */
    public static boolean PREF_CAN_SHOW_AD = true;

    // Preference keys written from Umeng's remote config.
    public static final String YM_NATIVE_ID = "YM_NATIVE_ID";
    public static final String YM_FEED_ID_01 = "YM_FEED_ID_01";
    public static final String CLICK_SCREEN_NUM = "CLICK_SCREEN_NUM";
    public static final String SPOT_VALID = "SPOT_VALID";
    public static final String SPOT_VALID_CHANCE = "SPOT_VALID_CHANCE";
}
