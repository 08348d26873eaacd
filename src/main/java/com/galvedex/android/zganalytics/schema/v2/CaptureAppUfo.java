/*
 * Carries three string identifiers and a label as public fields mapped by Gson, with no builder,
 * so callers assign them directly after construction. toString quotes each value and prints 'null'
 * for any that are unset.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * universal facts and objects
 */
public final class CaptureAppUfo {
    public CaptureAppUfo() {
        ReaperInternal.logMethodEntry(7305175321506978557L);
    }

    @Override
    public String toString() {
        return "CaptureAppUfo{" +
                "localId='" + localId + '\'' +
                ", remoteId='" + remoteId + '\'' +
                ", listingId='" + listingId + '\'' +
                ", labelTxt='" + labelTxt + '\'' +
                '}';
    }
    @SerializedName("local_id")
    public String localId;

    @SerializedName("remote_id")
    public String remoteId;

    @SerializedName("listing_id")
    public String listingId;

    @SerializedName("label_txt")
    public String labelTxt;
}
