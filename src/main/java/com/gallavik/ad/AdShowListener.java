/*
 * Callbacks through which an ad show reports shown, closed, rewarded or failed.
 */
package com.gallavik.ad;

public interface AdShowListener {
    void onShown();

    void onClose();

    void onRewarded();

    void onError(String e);
}
