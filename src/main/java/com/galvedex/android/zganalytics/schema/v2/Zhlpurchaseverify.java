package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * This struct is for ZHL Preapproval entry point for Purchase Verify loan type. It contains
 * important identifiers to be associated with a log event and must be submitted with any zhl
 * preapproval events.
 */
public final class Zhlpurchaseverify {


    /**
     * ZHL lead id.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("zhl_lead_id")
    public String zhlLeadId;

    /**
     * ZHL sub id identifier if available, else null. It is very unique per ZHL flow
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("zhl_loan_id")
    public String zhlLoanId;

    /**
     * ZHL Preapproval status that is reported by the server responce. Following values are
     * expeceted: "approved", "missing_info", "unknown". It is not about ZHL Preapproval in general
     * but still coming from the backend server. This value corresponds to status translated to
     * Strings.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("zhl_preapproval_status_txt")
    public String zhlPreapprovalStatusTxt;

    /**
     * ZHL Preapproval section status that is tied to certain status. Following values are expected:
     * "unknown", "reached_employment", "reached_financing", "reached_profile", "reached_property".
     * It is not about ZHL Preapproval in general but still coming from the backend server. This
     * value corresponds to status translated to Strings.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("zhl_section_status_txt")
    public String zhlSectionStatusTxt;

    public Zhlpurchaseverify() {
        super();
        ReaperInternal.logMethodEntry(-5368074600646411254L);
    }

    @Override
    public String toString() {
        return "Zhlpurchaseverify{" +
            "zhlLeadId='" + zhlLeadId + '\'' +
            ", zhlLoanId='" + zhlLoanId + '\'' +
            ", zhlPreapprovalStatusTxt='" + zhlPreapprovalStatusTxt + '\'' +
            ", zhlSectionStatusTxt='" + zhlSectionStatusTxt + '\'' +
            '}';
    }

    /**
     * Builder for {@link Zhlpurchaseverify}.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {
        // Each field starts null. Gson omits any field left null, so a missing loan id simply
        // drops the zhl_loan_id key.
        private String zhlLeadId;
        private String zhlLoanId;
        private String zhlPreapprovalStatusTxt;
        private String zhlSectionStatusTxt;

        // Logs its own constant. Because build() also runs the Zhlpurchaseverify constructor, one
        // built object records two entries.
        public Builder() {
            ReaperInternal.logMethodEntry(-2919675597793053938L);
        }

        public Builder zhlLeadId(String zhlLeadId) {
            this.zhlLeadId = zhlLeadId;
            return this;
        }

        // Writes under the key zhl_loan_id, the same key that ZhlIdentifiers uses.
        public Builder zhlLoanId(String zhlLoanId) {
            this.zhlLoanId = zhlLoanId;
            return this;
        }

        // Stored exactly as given. Nothing checks it against the expected status strings or their
        // case, so "Approved" would be sent unchanged.
        public Builder zhlPreapprovalStatusTxt(String zhlPreapprovalStatusTxt) {
            this.zhlPreapprovalStatusTxt = zhlPreapprovalStatusTxt;
            return this;
        }

        public Builder zhlSectionStatusTxt(String zhlSectionStatusTxt) {
            this.zhlSectionStatusTxt = zhlSectionStatusTxt;
            return this;
        }

        // Creates a new object per call with all four fields copied. The builder stays usable, and
        // later setter calls do not affect results already built.
        public Zhlpurchaseverify build() {
            Zhlpurchaseverify returnVal = new Zhlpurchaseverify();
            returnVal.zhlLeadId = this.zhlLeadId;
            returnVal.zhlLoanId = this.zhlLoanId;
            returnVal.zhlPreapprovalStatusTxt = this.zhlPreapprovalStatusTxt;
            returnVal.zhlSectionStatusTxt = this.zhlSectionStatusTxt;
            return returnVal;
        }
    }
}
