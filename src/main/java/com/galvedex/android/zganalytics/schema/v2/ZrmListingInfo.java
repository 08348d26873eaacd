/*
 * Holds listing attributes for analytics under Gson @SerializedName keys. Instances are made
 * either through the no-argument constructor followed by direct writes to the public fields, or
 * through the nested Builder, whose build() copies its nine private fields into a new object.
 * freePostingTxt and paidPostingTxt are marked @Deprecated yet are still printed by toString and
 * still copied by build().
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Contains attributes about listing info.
 */
public final class ZrmListingInfo {
    /**
     * The listing ID.
     */
    @SerializedName("listing_id")
    public String listingId;
    /**
     * If applications are enabled.
     */
    @SerializedName("applications_ind")
    public Boolean applicationsInd;
    /**
     * If rental protection is enabled.
     */
    @SerializedName("rental_protection_ind")
    public Boolean rentalProtectionInd;
    /**
     * Number of active and scheduled free posting.
     * @deprecated
     */
    @Deprecated
    @SerializedName("free_posting_txt")
    public String freePostingTxt;
    /**
     * Number of paid posting (for duplicated listing).
     *
     * @deprecated
     */
    @Deprecated
    @SerializedName("paid_posting_txt")
    public String paidPostingTxt;
    /**
     * Manual indicator.
     */
    @SerializedName("manual_ind")
    public Boolean manualInd;
    /**
     * Product Type.
     */
    @SerializedName("product_type_txt")
    public String productTypeTxt;
    /**
     * Whether the listing was previously activated.
     */
    @SerializedName("previously_activated_ind")
    public Boolean previouslyActivatedInd;
    /**
     * The property type code.
     */
    @SerializedName("property_type_cd")
    public String propertyTypeCd;

    /**
     * Sets no field, so every attribute starts as null; build() creates its objects through this
     * constructor as well.
     */
    public ZrmListingInfo() {
        ReaperInternal.logMethodEntry(8226012180054796117L);
    }

    @Override
    public String toString() {
        // Every value is single-quoted and a null shows as 'null'; manualInd is printed last even
        // though it is declared before productTypeTxt.
        return "ZrmListingInfo{"
                + "listingId='" + listingId + '\''
                + ", applicationsInd='" + applicationsInd + '\''
                + ", rentalProtectionInd='" + rentalProtectionInd + '\''
                + ", freePostingTxt='" + freePostingTxt + '\''
                + ", paidPostingTxt='" + paidPostingTxt + '\''
                + ", productTypeTxt='" + productTypeTxt + '\''
                + ", previouslyActivatedInd='" + previouslyActivatedInd + '\''
                + ", propertyTypeCd='" + propertyTypeCd + '\''
                + ", manualInd='" + manualInd + '\''
                + '}';
    }

    /**
     * Gathers values in private fields with the same names and types as the public ones and hands
     * them over only when build() runs.
     */
    public static final class Builder {
        private String listingId;
        private Boolean applicationsInd;
        private Boolean rentalProtectionInd;
        private String freePostingTxt;
        private String paidPostingTxt;
        private String productTypeTxt;
        private Boolean previouslyActivatedInd;
        private Boolean manualInd;
        private String propertyTypeCd;

        public Builder() {
            ReaperInternal.logMethodEntry(-1494913322455620959L);
        }

        /**
         * Stores the value and returns this Builder so further calls can be chained; null is
         * accepted and overwrites an earlier value.
         */
        public Builder applicationsInd(Boolean applicationsInd) {
            this.applicationsInd = applicationsInd;
            return this;
        }

        /**
         * Each call makes a new ZrmListingInfo, so later builder changes do not touch objects
         * already returned; the copy order differs from the declarations, but each value goes to
         * the field of the same name.
         */
        public ZrmListingInfo build() {
            ZrmListingInfo instance = new ZrmListingInfo();
            instance.listingId = listingId;
            instance.applicationsInd = applicationsInd;
            instance.rentalProtectionInd = rentalProtectionInd;
            instance.freePostingTxt = freePostingTxt;
            instance.paidPostingTxt = paidPostingTxt;
            instance.productTypeTxt = productTypeTxt;
            instance.previouslyActivatedInd = previouslyActivatedInd;
            instance.propertyTypeCd = propertyTypeCd;
            instance.manualInd = manualInd;
            return instance;
        }
    }
}
