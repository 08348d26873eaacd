/*
 * Carries two free-text values for a seller journey event, assigned_product_suite and buybox_type.
 * They are filled directly or through the Builder, whose build() copies both into a new instance.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the SellerUserJourneyInfo clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class SellerUserJourneyInfo {

    /**
     * Strings are copied verbatim, so an empty string is sent while null is omitted.
     */
    @SerializedName("assigned_product_suite")
    public String assignedProductSuite;

    @SerializedName("buybox_type")
    public String buyboxType;

    @Override
    public String toString() {
        return "SellerUserJourneyInfo{" +
                "assignedProductSuite='" + assignedProductSuite + '\'' +
                ", buyboxType='" + buyboxType + '\'' +
                '}';
    }

    public static final class Builder {
        private String assignedProductSuite;
        private String buyboxType;

        public Builder assignedProductSuite(String assignedProductSuite) {
            this.assignedProductSuite = assignedProductSuite;
            return this;
        }

        public Builder buyboxType(String buyboxType) {
            this.buyboxType = buyboxType;
            return this;
        }

        /**
         * Repeat calls return separate instances holding the builder's current values. Setting
         * either field to null drops its key from the JSON.
         */
        public SellerUserJourneyInfo build() {
            final SellerUserJourneyInfo block = new SellerUserJourneyInfo();
            block.assignedProductSuite = this.assignedProductSuite;
            block.buyboxType = this.buyboxType;
            return block;
        }
    }
}
