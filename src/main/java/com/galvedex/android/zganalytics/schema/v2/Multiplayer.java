/*
 * Holds three string ids, for pair, collection and move, for an analytics payload, each mapped by
 * Gson to its snake_case key. The object is filled field by field, and toString prints each value
 * in single quotes, with null shown as 'null'.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class Multiplayer {

    @SerializedName("pair_id")
    public String pairId;

    @SerializedName("collection_id")
    public String collectionId;

    @SerializedName("move_id")
    public String moveId;

    public Multiplayer() {
        ReaperInternal.logMethodEntry(5206542533430756006L);
    }

    @Override
    public String toString() {
        return "Multiplayer{" +
                "pairId='" + pairId + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", moveId='" + moveId + '\'' +
                '}';
    }
}
