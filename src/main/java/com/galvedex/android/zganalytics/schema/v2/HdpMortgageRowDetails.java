/*
 * Records an estimated mortgage payment together with the stored down payment and credit score
 * bounds that accompany it. It also carries texts for the rate source, the disclaimer, the
 * experiment trial and treatment, an error reason and a legal link. Amounts are Double and the
 * personalization flag is Boolean, so each can be absent instead of defaulting to zero or false.
 * Values reach the block through its public fields or through the nested Builder, whose chained
 * setters fill private copies that build() moves into a new instance. No setter validates or
 * converts its input, so each value is stored exactly as given, including null.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the HdpMortgageRowDetails clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class HdpMortgageRowDetails {

    /**
     * Sent as a JSON number under est_payment_amt. A whole amount such as 1850 is held as 1850.0,
     * which is also how toString prints it.
     */
    @SerializedName("est_payment_amt")
    public Double estPaymentAmt;

    /**
     * A null here omits the key, which is different from sending false.
     */
    @SerializedName("est_payment_is_personalized")
    public Boolean estPaymentIsPersonalized;

    /**
     * The dollar and percent down payment fields are independent. Nothing derives one from the
     * other or checks that they match, so a caller filling both must keep them consistent itself.
     */
    @SerializedName("stored_down_payment_dollar_amt")
    public Double storedDownPaymentDollarAmt;

    @SerializedName("stored_down_payment_percent_amt")
    public Double storedDownPaymentPercentAmt;

    /**
     * No order between the high and low bounds is enforced; a low value above the high one is
     * passed through unchanged.
     */
    @SerializedName("stored_credit_score_high_amt")
    public Double storedCreditScoreHighAmt;

    @SerializedName("stored_credit_score_low_amt")
    public Double storedCreditScoreLowAmt;

    @SerializedName("rate_source_txt")
    public String rateSourceTxt;

    @SerializedName("disclaimer_txt")
    public String disclaimerTxt;

    /**
     * Trial and treatment are separate strings, so one can be set without the other.
     */
    @SerializedName("experiment_trial_txt")
    public String experimentTrialTxt;

    @SerializedName("experiment_treatment_txt")
    public String experimentTreatmentTxt;

    /**
     * Setting an error reason does not clear estPaymentAmt or any other field; both appear in the
     * JSON if both are set.
     */
    @SerializedName("error_reason_txt")
    public String errorReasonTxt;

    @SerializedName("legal_link_txt")
    public String legalLinkTxt;

    /**
     * Numbers and the Boolean print bare and the six strings print in single quotes, so an empty
     * block shows estPaymentAmt=null but rateSourceTxt='null'.
     */
    @Override
    public String toString() {
        return "HdpMortgageRowDetails{" +
                "estPaymentAmt=" + estPaymentAmt +
                ", estPaymentIsPersonalized=" + estPaymentIsPersonalized +
                ", storedDownPaymentDollarAmt=" + storedDownPaymentDollarAmt +
                ", storedDownPaymentPercentAmt=" + storedDownPaymentPercentAmt +
                ", storedCreditScoreHighAmt=" + storedCreditScoreHighAmt +
                ", storedCreditScoreLowAmt=" + storedCreditScoreLowAmt +
                ", rateSourceTxt='" + rateSourceTxt + '\'' +
                ", disclaimerTxt='" + disclaimerTxt + '\'' +
                ", experimentTrialTxt='" + experimentTrialTxt + '\'' +
                ", experimentTreatmentTxt='" + experimentTreatmentTxt + '\'' +
                ", errorReasonTxt='" + errorReasonTxt + '\'' +
                ", legalLinkTxt='" + legalLinkTxt + '\'' +
                '}';
    }

    /**
     * Each setter overwrites the previous value, so the last call wins. One Builder can produce
     * several blocks, and each block gets the values set at the time of its build() call.
     */
    public static final class Builder {
        private Double estPaymentAmt;
        private Boolean estPaymentIsPersonalized;
        private Double storedDownPaymentDollarAmt;
        private Double storedDownPaymentPercentAmt;
        private Double storedCreditScoreHighAmt;
        private Double storedCreditScoreLowAmt;
        private String rateSourceTxt;
        private String disclaimerTxt;
        private String experimentTrialTxt;
        private String experimentTreatmentTxt;
        private String errorReasonTxt;
        private String legalLinkTxt;

        public Builder estPaymentAmt(Double estPaymentAmt) {
            this.estPaymentAmt = estPaymentAmt;
            return this;
        }

        public Builder estPaymentIsPersonalized(Boolean estPaymentIsPersonalized) {
            this.estPaymentIsPersonalized = estPaymentIsPersonalized;
            return this;
        }

        public Builder storedDownPaymentDollarAmt(Double storedDownPaymentDollarAmt) {
            this.storedDownPaymentDollarAmt = storedDownPaymentDollarAmt;
            return this;
        }

        public Builder storedDownPaymentPercentAmt(Double storedDownPaymentPercentAmt) {
            this.storedDownPaymentPercentAmt = storedDownPaymentPercentAmt;
            return this;
        }

        public Builder storedCreditScoreHighAmt(Double storedCreditScoreHighAmt) {
            this.storedCreditScoreHighAmt = storedCreditScoreHighAmt;
            return this;
        }

        public Builder storedCreditScoreLowAmt(Double storedCreditScoreLowAmt) {
            this.storedCreditScoreLowAmt = storedCreditScoreLowAmt;
            return this;
        }

        public Builder rateSourceTxt(String rateSourceTxt) {
            this.rateSourceTxt = rateSourceTxt;
            return this;
        }

        public Builder disclaimerTxt(String disclaimerTxt) {
            this.disclaimerTxt = disclaimerTxt;
            return this;
        }

        public Builder experimentTrialTxt(String experimentTrialTxt) {
            this.experimentTrialTxt = experimentTrialTxt;
            return this;
        }

        public Builder experimentTreatmentTxt(String experimentTreatmentTxt) {
            this.experimentTreatmentTxt = experimentTreatmentTxt;
            return this;
        }

        public Builder errorReasonTxt(String errorReasonTxt) {
            this.errorReasonTxt = errorReasonTxt;
            return this;
        }

        public Builder legalLinkTxt(String legalLinkTxt) {
            this.legalLinkTxt = legalLinkTxt;
            return this;
        }

        /**
         * Each assignment copies one independent field, so their order has no effect. All twelve
         * fields are transferred into a newly created block.
         */
        public HdpMortgageRowDetails build() {
            final HdpMortgageRowDetails block = new HdpMortgageRowDetails();
            block.estPaymentAmt = this.estPaymentAmt;
            block.estPaymentIsPersonalized = this.estPaymentIsPersonalized;
            block.storedDownPaymentDollarAmt = this.storedDownPaymentDollarAmt;
            block.storedDownPaymentPercentAmt = this.storedDownPaymentPercentAmt;
            block.storedCreditScoreHighAmt = this.storedCreditScoreHighAmt;
            block.storedCreditScoreLowAmt = this.storedCreditScoreLowAmt;
            block.rateSourceTxt = this.rateSourceTxt;
            block.disclaimerTxt = this.disclaimerTxt;
            block.experimentTrialTxt = this.experimentTrialTxt;
            block.experimentTreatmentTxt = this.experimentTreatmentTxt;
            block.errorReasonTxt = this.errorReasonTxt;
            block.legalLinkTxt = this.legalLinkTxt;
            return block;
        }
    }
}
