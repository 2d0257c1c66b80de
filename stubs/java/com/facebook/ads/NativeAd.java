// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// A load reports loaded on the main looper; the ad carries plain texts that say it is a stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public String getAdTitle() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "Ad stand-in";
    }

    public String getAdBody() {
        return "No ad service is reached: this text comes from the stand-in.";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /**
     * Wires no clicks or impression logging to the view, unlike the SDK.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    public void destroy() {
    }
}
