package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * This class calls out information to be captured in the tracks surrounding the use of the Leasing
 * search profile.
 */
public final class RentalSearchProfile {


    /*
     * Income
     */
    @SerializedName("income_nb")
    public Integer incomeNb;
    /*
     * Timeframe
     */
    @SerializedName("timeframe_cd")
    public String timeframeCd;

    /**
     * This class has no builder. Callers assign the public fields after construction, and unset
     * fields stay null.
     */
    public RentalSearchProfile() {
        ReaperInternal.logMethodEntry(5812894661355512712L);
    }

    /**
     * The Integer is quoted like the text field, e.g. incomeNb='50000'.
     */
    @Override
    public String toString() {
        return "RentalSearchProfile{" +
                "incomeNb='" + incomeNb + '\'' +
                ", timeframeCd='" + timeframeCd + '\'' +
                '}';
    }

}
