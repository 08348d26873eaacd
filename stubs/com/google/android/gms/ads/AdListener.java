// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK 19.x; not served): ad lifecycle callbacks, all empty by default.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
