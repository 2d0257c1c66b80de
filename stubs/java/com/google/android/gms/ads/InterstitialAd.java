// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here).
// A load reports loaded on the main looper; show() reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Reports closed even when unloaded, where the SDK shows nothing.
     */
    public void show() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
