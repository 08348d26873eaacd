// Stand-in for com.google.android.gms.ads.mediation.admob.AdMobExtras (Google Mobile Ads SDK 19.x; not served): extra key/values for the ad server.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.NetworkExtras;

public final class AdMobExtras implements NetworkExtras {
    private final Bundle extras;

    public AdMobExtras(@NonNull Bundle extras) {
        this.extras = new Bundle(extras);
    }
}
