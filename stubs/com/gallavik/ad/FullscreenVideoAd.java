package com.gallavik.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's full-screen video ad; the network is not rebuilt here. A load
 * answers on the main looper, and a show puts a view with the ad's id and a close control on the
 * screen.
 */
public class FullscreenVideoAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdId;
    private boolean mLoaded;

    /**
     * Answers onError for an empty id, else onLoaded.
     */
    public void loadAd(Activity activity, ViewGroup container, String adId, AdLoadListener listener) {
        mHandler.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onError("empty ad id");
                return;
            }
            mAdId = adId;
            mLoaded = true;
            listener.onLoaded();
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Shows the ad in the container, or over the activity's content when there is none. The close
     * control removes it and calls onClose.
     */
    public void showAd(Activity activity, ViewGroup container, AdShowListener listener) {
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        adView.setBackgroundColor(Color.DKGRAY);
        TextView idView = new TextView(activity);
        idView.setText(mAdId);
        idView.setTextColor(Color.WHITE);
        Button closeView = new Button(activity);
        closeView.setText("Close");
        closeView.setOnClickListener(v -> {
            parent.removeView(adView);
            listener.onClose();
        });
        adView.addView(idView);
        adView.addView(closeView);
        parent.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onShown();
    }

    public void destroy() {
        mLoaded = false;
        mAdId = null;
    }
}
