/*
 * Holds one analytics field, the provider listing ID, which Gson maps to the provider_listing_id
 * JSON key; toString quotes it and shows null when unset.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class RentalsImpression {

    /*
     * Provider listing ID
     */
    @SerializedName("provider_listing_id")
    public String providerListingId;

    public RentalsImpression() {
        ReaperInternal.logMethodEntry(7912520482151657642L);
    }

    @Override
    public String toString() {
        return "RentalsImpression{" +
                "providerListingId='" + providerListingId + '\'' +
                '}';
    }

}
