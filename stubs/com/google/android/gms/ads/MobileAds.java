// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK; not served): SDK start-up and the ad inspector. Nothing is loaded, so there is nothing to initialise or inspect.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }

    public static void openDebugMenu(@NonNull Context context, @NonNull String adUnitId) {
    }
}
