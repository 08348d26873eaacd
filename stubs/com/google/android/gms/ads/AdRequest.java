// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK 19.x; not served): the targeting sent with an ad request.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {
    /** Error code: the ad server returned no ad for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Error domain of errors raised by the Google Mobile Ads SDK. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final List<NetworkExtras> networkExtras;

    protected AdRequest(@NonNull List<NetworkExtras> networkExtras) {
        this.networkExtras = Collections.unmodifiableList(new ArrayList<>(networkExtras));
    }

    public static class Builder {
        protected final List<NetworkExtras> networkExtras = new ArrayList<>();

        @NonNull
        public Builder addNetworkExtras(@NonNull NetworkExtras extras) {
            networkExtras.add(extras);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
