// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// The media is a plain grey area.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
