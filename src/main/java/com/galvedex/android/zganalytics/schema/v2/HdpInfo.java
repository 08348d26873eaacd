/*
 * Holds a variant name and a Long dwell value for analytics, mapped to JSON keys by Gson
 * annotations; toString prints both in quotes, with null shown as 'null'.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class HdpInfo {

    @SerializedName("variant_dwell_ts")
    public Long variantDwellTs;

    @SerializedName("variant_nm")
    public String variantNm;

    public HdpInfo() {
        ReaperInternal.logMethodEntry(6085236510315620796L);
    }

    @Override
    public String toString() {
        return "HdpInfo{" +
                "variantDwellTs='" + variantDwellTs + '\'' +
                ", variantNm='" + variantNm + '\'' +
                '}';
    }
}
