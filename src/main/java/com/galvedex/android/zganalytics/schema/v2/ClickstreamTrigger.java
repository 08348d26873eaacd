/*
 * The trigger block of a clickstream event, as ten public string fields whose JSON keys come from
 * @SerializedName. Callers set values on Builder, and build() copies them into a new block. The
 * fields stay public and mutable after build(), so a caller can still change a built block.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the ClickstreamTrigger clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class ClickstreamTrigger {

    /**
     * The JSON key comes from this annotation, not from the Java name. The field can be renamed
     * without changing the output, but editing the string changes the key that is sent.
     */
    @SerializedName("trigger_type_nm")
    public String triggerTypeNm;

    @SerializedName("trigger_location_nm")
    public String triggerLocationNm;

    @SerializedName("trigger_source_nm")
    public String triggerSourceNm;

    @SerializedName("trigger_object_nm")
    public String triggerObjectNm;

    @SerializedName("referral_url")
    public String referralUrl;

    @SerializedName("trigger_reference_url")
    public String triggerReferenceUrl;

    @SerializedName("input_selector_nm")
    public String inputSelectorNm;

    @SerializedName("ltp_element_txt")
    public String ltpElementTxt;

    @SerializedName("ltp_library_content_id")
    public String ltpLibraryContentId;

    @SerializedName("ltp_service_agreement_id")
    public String ltpServiceAgreementId;

    /**
     * Each value is wrapped in single quotes, so an unset field prints as 'null' and cannot be
     * told apart from the text "null". For example, with only triggerTypeNm set to "click", the
     * output starts triggerTypeNm='click', triggerLocationNm='null'.
     */
    @Override
    public String toString() {
        return "ClickstreamTrigger{" +
                "triggerTypeNm='" + triggerTypeNm + '\'' +
                ", triggerLocationNm='" + triggerLocationNm + '\'' +
                ", triggerSourceNm='" + triggerSourceNm + '\'' +
                ", triggerObjectNm='" + triggerObjectNm + '\'' +
                ", referralUrl='" + referralUrl + '\'' +
                ", triggerReferenceUrl='" + triggerReferenceUrl + '\'' +
                ", inputSelectorNm='" + inputSelectorNm + '\'' +
                ", ltpElementTxt='" + ltpElementTxt + '\'' +
                ", ltpLibraryContentId='" + ltpLibraryContentId + '\'' +
                ", ltpServiceAgreementId='" + ltpServiceAgreementId + '\'' +
                '}';
    }

    /**
     * Holds pending values until build(). Each setter returns this for chaining, a repeated call
     * to a setter overwrites the earlier value, and passing null clears it again.
     */
    public static final class Builder {
        private String triggerTypeNm;
        private String triggerLocationNm;
        private String triggerSourceNm;
        private String triggerObjectNm;
        private String referralUrl;
        private String triggerReferenceUrl;
        private String inputSelectorNm;
        private String ltpElementTxt;
        private String ltpLibraryContentId;
        private String ltpServiceAgreementId;

        public Builder triggerTypeNm(String triggerTypeNm) {
            this.triggerTypeNm = triggerTypeNm;
            return this;
        }

        public Builder triggerLocationNm(String triggerLocationNm) {
            this.triggerLocationNm = triggerLocationNm;
            return this;
        }

        public Builder triggerSourceNm(String triggerSourceNm) {
            this.triggerSourceNm = triggerSourceNm;
            return this;
        }

        public Builder triggerObjectNm(String triggerObjectNm) {
            this.triggerObjectNm = triggerObjectNm;
            return this;
        }

        public Builder referralUrl(String referralUrl) {
            this.referralUrl = referralUrl;
            return this;
        }

        public Builder triggerReferenceUrl(String triggerReferenceUrl) {
            this.triggerReferenceUrl = triggerReferenceUrl;
            return this;
        }

        public Builder inputSelectorNm(String inputSelectorNm) {
            this.inputSelectorNm = inputSelectorNm;
            return this;
        }

        public Builder ltpElementTxt(String ltpElementTxt) {
            this.ltpElementTxt = ltpElementTxt;
            return this;
        }

        public Builder ltpLibraryContentId(String ltpLibraryContentId) {
            this.ltpLibraryContentId = ltpLibraryContentId;
            return this;
        }

        public Builder ltpServiceAgreementId(String ltpServiceAgreementId) {
            this.ltpServiceAgreementId = ltpServiceAgreementId;
            return this;
        }

        /**
         * Copies each of the ten fields one by one. A new field must be added in five places
         * (block field, builder field, setter, this copy and toString), or it is silently dropped
         * or hidden from logs.
         */
        public ClickstreamTrigger build() {
            // A new block is made on every call. The builder can be reused, and later setter calls
            // do not reach blocks that were already built.
            final ClickstreamTrigger block = new ClickstreamTrigger();
            block.triggerTypeNm = this.triggerTypeNm;
            block.triggerLocationNm = this.triggerLocationNm;
            block.triggerSourceNm = this.triggerSourceNm;
            block.triggerObjectNm = this.triggerObjectNm;
            block.referralUrl = this.referralUrl;
            block.triggerReferenceUrl = this.triggerReferenceUrl;
            block.inputSelectorNm = this.inputSelectorNm;
            block.ltpElementTxt = this.ltpElementTxt;
            block.ltpLibraryContentId = this.ltpLibraryContentId;
            block.ltpServiceAgreementId = this.ltpServiceAgreementId;
            return block;
        }
    }
}
