/*
 * Callbacks through which an ad load reports success, failure or a timeout.
 */
package com.gallavik.ad;

public interface AdLoadListener {
    void onLoaded();

    void onError(String e);

    void onTimeout();
}
