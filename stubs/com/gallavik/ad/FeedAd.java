package com.gallavik.ad;

/**
 * Stand-in for the ad network's feed ad; the network is not rebuilt here. It loads and shows as
 * the full-screen stand-in does, into the container that FeedSplashAdHelper gives it.
 */
public class FeedAd extends FullscreenVideoAd {
    /**
     * The network's ad style; the stand-in shows every style alike.
     */
    public void setType(int type) {
    }
}
