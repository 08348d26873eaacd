/*
 * Captures which resource was selected and whether a loan is present, written under
 * selected_resource_txt and has_loan_ind. The nested Builder collects both values through chained
 * setters, and build() copies them into a fresh block. Any value that is never set remains null
 * and is left out of the JSON.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the IlluminateHomeLoans clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class IlluminateHomeLoans {

    @SerializedName("selected_resource_txt")
    public String selectedResourceTxt;

    @SerializedName("has_loan_ind")
    public Boolean hasLoanInd;

    @Override
    public String toString() {
        return "IlluminateHomeLoans{" +
                "selectedResourceTxt='" + selectedResourceTxt + '\'' +
                ", hasLoanInd=" + hasLoanInd +
                '}';
    }

    public static final class Builder {
        private String selectedResourceTxt;
        private Boolean hasLoanInd;

        public Builder selectedResourceTxt(String selectedResourceTxt) {
            this.selectedResourceTxt = selectedResourceTxt;
            return this;
        }

        /**
         * Boolean rather than boolean, so "not known" (null, key omitted) stays distinct from
         * false.
         */
        public Builder hasLoanInd(Boolean hasLoanInd) {
            this.hasLoanInd = hasLoanInd;
            return this;
        }

        public IlluminateHomeLoans build() {
            final IlluminateHomeLoans block = new IlluminateHomeLoans();
            block.selectedResourceTxt = this.selectedResourceTxt;
            block.hasLoanInd = this.hasLoanInd;
            return block;
        }
    }
}
