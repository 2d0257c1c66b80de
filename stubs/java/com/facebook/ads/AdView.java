// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// A banner is a plain grey view of its size.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Loads nothing, where the SDK would fetch a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
