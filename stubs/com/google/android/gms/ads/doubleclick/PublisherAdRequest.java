// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Google Mobile Ads SDK 19.x, the Ad Manager request; not served).
package com.google.android.gms.ads.doubleclick;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.List;

/**
 * The Ad Manager ad request. Here it is an {@link AdRequest}, so it can be passed to
 * {@code AdManagerAdView.loadAd}, as the app does.
 */
public final class PublisherAdRequest extends AdRequest {
    private PublisherAdRequest(List<NetworkExtras> networkExtras) {
        super(networkExtras);
    }

    public static final class Builder extends AdRequest.Builder {
        @NonNull
        @Override
        public Builder addNetworkExtras(@NonNull NetworkExtras extras) {
            super.addNetworkExtras(extras);
            return this;
        }

        @NonNull
        @Override
        public PublisherAdRequest build() {
            return new PublisherAdRequest(networkExtras);
        }
    }
}
