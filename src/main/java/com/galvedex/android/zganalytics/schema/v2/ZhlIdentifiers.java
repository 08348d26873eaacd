package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Sub Struct for accruing ZHL loan id with a log event.
 */
public final class ZhlIdentifiers {


    /**
     * ZHL loan id.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("zhl_loan_id")
    public String zhlLoanId;

    /**
     * There is no builder, so assign zhlLoanId directly. Construction reports this constant to
     * ReaperInternal.logMethodEntry, and an unset id prints as zhlLoanId='null'.
     */
    public ZhlIdentifiers() {
        super();
        ReaperInternal.logMethodEntry(8743388824003099125L);
    }

    @Override
    public String toString() {
        return "ZhlIdentifiers{" +
            "zhlLoanId='" + zhlLoanId + '\'' +
            '}';
    }

}
