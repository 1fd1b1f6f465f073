// Stand-in for the Google Mobile Ads SDK, which is not served here and is not rebuilt: called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// An empty banner slot that layouts can place; it shows no ad.
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Requests nothing: no ad is fetched or shown.
    public void loadAd(AdRequest request) {
    }
}
