package com.galvedex.android.data;

/**
 * The instant offer for a location or home: the URL of its offer page, or null when there is no
 * offer.
 */
public final class InstantOfferData {
    private final String mInstantOfferUrl;

    public InstantOfferData(String instantOfferUrl) {
        mInstantOfferUrl = instantOfferUrl;
    }

    public String getInstantOfferUrl() {
        return mInstantOfferUrl;
    }
}
