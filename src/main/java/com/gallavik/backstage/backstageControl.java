package com.gallavik.backstage;

public class backstageControl {
    /**
     * When false, an activated Umeng config enables events but refreshes none of the stored values.
     */
    public static boolean isUseUmengControl = true;
}
