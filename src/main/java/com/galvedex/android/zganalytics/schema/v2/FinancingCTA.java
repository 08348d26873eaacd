/*
 * The financing call-to-action block of a clickstream event. It mixes text fields with a Double
 * payment amount and an Integer decile number, and @SerializedName sets each JSON key. Builder
 * collects the values and build() copies all nine into a new block. The boxed number types let an
 * unset number stay null instead of defaulting to 0.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the FinancingCTA clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class FinancingCTA {

    @SerializedName("language_on_cta_txt")
    public String languageOnCtaTxt;

    @SerializedName("cta_destination_txt")
    public String ctaDestinationTxt;

    /**
     * Boxed, so null (unset) differs from 0.0. Under Gson's defaults, NaN or infinity here would
     * fail serialization rather than be written.
     */
    @SerializedName("est_payment_amt")
    public Double estPaymentAmt;

    @SerializedName("rate_source_txt")
    public String rateSourceTxt;

    @SerializedName("disclaimer_txt")
    public String disclaimerTxt;

    @SerializedName("experiment_trial_txt")
    public String experimentTrialTxt;

    @SerializedName("experiment_treatment_txt")
    public String experimentTreatmentTxt;

    /**
     * Boxed like estPaymentAmt, so 0 is a real value, distinct from unset; no range is checked
     * here.
     */
    @SerializedName("propensity_decile_nb")
    public Integer propensityDecileNb;

    @SerializedName("cta_dest_name_txt")
    public String ctaDestNameTxt;

    /**
     * The numbers are printed without quotes and the text fields with them, so estPaymentAmt
     * 1250.5 shows as estPaymentAmt=1250.5, and an unset one as estPaymentAmt=null.
     */
    @Override
    public String toString() {
        return "FinancingCTA{" +
                "languageOnCtaTxt='" + languageOnCtaTxt + '\'' +
                ", ctaDestinationTxt='" + ctaDestinationTxt + '\'' +
                ", estPaymentAmt=" + estPaymentAmt +
                ", rateSourceTxt='" + rateSourceTxt + '\'' +
                ", disclaimerTxt='" + disclaimerTxt + '\'' +
                ", experimentTrialTxt='" + experimentTrialTxt + '\'' +
                ", experimentTreatmentTxt='" + experimentTreatmentTxt + '\'' +
                ", propensityDecileNb=" + propensityDecileNb +
                ", ctaDestNameTxt='" + ctaDestNameTxt + '\'' +
                '}';
    }

    /**
     * Setters store the value as given and return this; calling one again overwrites its value,
     * and null clears it.
     */
    public static final class Builder {
        private String languageOnCtaTxt;
        private String ctaDestinationTxt;
        private Double estPaymentAmt;
        private String rateSourceTxt;
        private String disclaimerTxt;
        private String experimentTrialTxt;
        private String experimentTreatmentTxt;
        private Integer propensityDecileNb;
        private String ctaDestNameTxt;

        public Builder languageOnCtaTxt(String languageOnCtaTxt) {
            this.languageOnCtaTxt = languageOnCtaTxt;
            return this;
        }

        public Builder ctaDestinationTxt(String ctaDestinationTxt) {
            this.ctaDestinationTxt = ctaDestinationTxt;
            return this;
        }

        public Builder estPaymentAmt(Double estPaymentAmt) {
            this.estPaymentAmt = estPaymentAmt;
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

        public Builder propensityDecileNb(Integer propensityDecileNb) {
            this.propensityDecileNb = propensityDecileNb;
            return this;
        }

        public Builder ctaDestNameTxt(String ctaDestNameTxt) {
            this.ctaDestNameTxt = ctaDestNameTxt;
            return this;
        }

        /**
         * Copies all nine fields into a new block. A field added to the class needs its builder
         * field, setter and a line here, or build() leaves it null.
         */
        public FinancingCTA build() {
            final FinancingCTA block = new FinancingCTA();
            block.languageOnCtaTxt = this.languageOnCtaTxt;
            block.ctaDestinationTxt = this.ctaDestinationTxt;
            block.estPaymentAmt = this.estPaymentAmt;
            block.rateSourceTxt = this.rateSourceTxt;
            block.disclaimerTxt = this.disclaimerTxt;
            block.experimentTrialTxt = this.experimentTrialTxt;
            block.experimentTreatmentTxt = this.experimentTreatmentTxt;
            block.propensityDecileNb = this.propensityDecileNb;
            block.ctaDestNameTxt = this.ctaDestNameTxt;
            return block;
        }
    }
}
