// Stand-in for the Google Mobile Ads SDK, which is not served here and is not rebuilt: called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    // Sets nothing up: there is no ad service to reach.
    public static void initialize(Context context, String applicationCode) {
    }
}
