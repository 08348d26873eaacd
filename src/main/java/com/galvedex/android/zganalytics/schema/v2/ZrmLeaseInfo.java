/*
 * Holds three lease attributes under Gson @SerializedName keys; with no builder, callers set the
 * public fields directly after the no-argument constructor, which leaves them all null.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Contains attributes about lease info.
 */
public final class ZrmLeaseInfo {
    /**
     * Lease Type.
     */
    @SerializedName("lease_type_cd")
    public String leaseTypeCd;
    /**
     * Lease status description.
     */
    @SerializedName("lease_status_txt")
    public String leaseStatusTxt;
    /**
     * Lease bundle ID.
     */
    @SerializedName("lease_bundle_id")
    public Integer leaseBundleId;

    public ZrmLeaseInfo() {
        ReaperInternal.logMethodEntry(-1563228504611683597L);
    }

    @Override
    public String toString() {
        // Quotes every value, so a leaseBundleId of 7 with nothing else set prints
        // ZrmLeaseInfo{leaseTypeCd='null', leaseStatusTxt='null', leaseBundleId='7'}.
        return "ZrmLeaseInfo{"
                + "leaseTypeCd='" + leaseTypeCd + '\''
                + ", leaseStatusTxt='" + leaseStatusTxt + '\''
                + ", leaseBundleId='" + leaseBundleId + '\''
                + '}';
    }
}
