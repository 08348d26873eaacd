/*
 * Holds the buying-power facts of an analytics event as public, nullable fields that Gson maps to
 * the snake_case keys given in each @SerializedName. Callers either assign the fields directly or
 * fill the nested Builder and call build, which makes a fresh instance and copies each staged
 * value into it. Nothing is validated or defaulted, so any field left unset stays null. toString
 * renders the fields in declaration order for logging.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class Buyingpower {

    /**
     * The constructor only reports its entry to the Reaper runtime with a fixed id, so every field
     * starts null. build uses this same no-arg constructor, which means each built event also logs
     * this entry.
     */
    public Buyingpower() {
        ReaperInternal.logMethodEntry(-6919692786531699749L);
    }
    @Override
    public String toString() {
        // Every value is wrapped in single quotes, the Boolean indicators included, so an unset
        // field prints as 'null' and a true flag as 'true'. This is a debug string, not the JSON
        // that Gson produces from the annotated fields.
        return "Buyingpower{" +
                "configInd='" + configInd + '\'' +
                ", moduleStateTxt='" + moduleStateTxt + '\'' +
                ", buttonTxt='" + buttonTxt + '\'' +
                ", buttonDestinationTxt='" + buttonDestinationTxt + '\'' +
                ", buttonHelperTxt='" + buttonHelperTxt + '\'' +
                ", isErrorInd='" + isErrorInd + '\'' +
                ", fieldWithErrorTxt='" + fieldWithErrorTxt + '\'' +
                ", errorTxt='" + errorTxt + '\'' +
                ", locationInputTypeTxt='" + locationInputTypeTxt + '\'' +
                ", inputEnteredInd='" + inputEnteredInd + '\'' +
                ", inputFieldNm='" + inputFieldNm + '\'' +
                ", inputFieldTxt='" + inputFieldTxt + '\'' +
                ", tooltipNmTxt='" + tooltipNmTxt + '\'' +
                ", errorNmTxt='" + errorNmTxt + '\'' +
                ", buttonNmTxt='" + buttonNmTxt + '\'' +
                ", isZhlRateInd='" + isZhlRateInd + '\'' +
                ", ingressSourceTxt='" + ingressSourceTxt + '\'' +
                ", propertyLabelTxt='" + propertyLabelTxt + '\'' +
                ", variantTxt='" + variantTxt + '\'' +
                '}';
    }

    // captures whether the module should be rendered or not, and if not, why not (e.g. config disabled/errors/etc.)
    @SerializedName("config_ind")
    public Boolean configInd;

    // represents the current state of the module e.g. iem_init, iem_init_error
    @SerializedName("module_state_txt")
    public String moduleStateTxt;

    // the text of any call-to-action (CTA) button
    @SerializedName("button_txt")
    public String buttonTxt;

    // for navigation, the destination of where the button takes the user
    @SerializedName("button_destination_txt")
    public String buttonDestinationTxt;

    // for keyboard, helper text is as the user types, e.g. displaying some payment info for inbox button based on the user input
    @SerializedName("button_helper_txt")
    public String buttonHelperTxt;

    // true when we have any validation errors
    @SerializedName("is_error_ind")
    public Boolean isErrorInd;

    // specify the field where error occured e.g. iem_mortgage_amount
    @SerializedName("field_with_error_txt")
    public String fieldWithErrorTxt;

    // specific validation error e.g. this_field_is_required
    @SerializedName("error_txt")
    public String errorTxt;

    // either gps or search locations
    @SerializedName("location_input_type_txt")
    public String locationInputTypeTxt;

    // boolean representing if a user entered any input
    @SerializedName("input_entered_ind")
    public Boolean inputEnteredInd;

    /**
     * Like every field here, this stays null unless set. With Gson's default settings a null field
     * is left out of the serialized JSON rather than written as null.
     */
    @SerializedName("input_field_nm")
    public String inputFieldNm;

    @SerializedName("input_field_txt")
    public String inputFieldTxt;

    @SerializedName("tooltip_nm_txt")
    public String tooltipNmTxt;

    @SerializedName("error_nm_txt")
    public String errorNmTxt;

    @SerializedName("button_nm_txt")
    public String buttonNmTxt;

    /**
     * Boxed Boolean, so the field has three states: true, false, or null when the caller never set
     * it.
     */
    @SerializedName("is_zhl_rate_ind")
    public Boolean isZhlRateInd;

    @SerializedName("ingress_source_txt")
    public String ingressSourceTxt;

    @SerializedName("property_label_txt")
    public String propertyLabelTxt;
    @SerializedName("variant_txt")
    public String variantTxt;

    /**
     * Fluent builder. Each setter stores its argument unchanged, null included, and returns the
     * same Builder, so calls can be chained in any order. A later call for the same field
     * overwrites the earlier value.
     */
    public static final class Builder {

        /**
         * Private staging copies of the event's fields. They are read only by build, which copies
         * them across, and they are never cleared afterwards.
         */
        private Boolean configInd;
        private String moduleStateTxt;
        private String buttonTxt;
        private String buttonDestinationTxt;
        private String buttonHelperTxt;
        private Boolean isErrorInd;
        private String fieldWithErrorTxt;
        private String errorTxt;
        private String locationInputTypeTxt;
        private Boolean inputEnteredInd;
        private String inputFieldNm;
        private String inputFieldTxt;
        private String tooltipNmTxt;
        private String errorNmTxt;
        private String buttonNmTxt;
        private Boolean isZhlRateInd;
        private String ingressSourceTxt;
        private String propertyLabelTxt;
        private String variantTxt;

        /**
         * Creating a builder also logs its entry to Reaper under its own fixed id. All staged
         * values start null.
         */
        public Builder() {
            ReaperInternal.logMethodEntry(-2960199988289641558L);
        }

        public Builder configInd(Boolean configInd) {
            this.configInd = configInd;
            return this;
        }

        public Builder moduleStateTxt(String moduleStateTxt) {
            this.moduleStateTxt = moduleStateTxt;
            return this;
        }

        public Builder buttonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
            return this;
        }

        public Builder buttonDestinationTxt(String buttonDestinationTxt) {
            this.buttonDestinationTxt = buttonDestinationTxt;
            return this;
        }

        public Builder buttonHelperTxt(String buttonHelperTxt) {
            this.buttonHelperTxt = buttonHelperTxt;
            return this;
        }

        public Builder isErrorInd(Boolean isErrorInd) {
            this.isErrorInd = isErrorInd;
            return this;
        }

        public Builder fieldWithErrorTxt(String fieldWithErrorTxt) {
            this.fieldWithErrorTxt = fieldWithErrorTxt;
            return this;
        }

        public Builder errorTxt(String errorTxt) {
            this.errorTxt = errorTxt;
            return this;
        }

        public Builder locationInputTypeTxt(String locationInputTypeTxt) {
            this.locationInputTypeTxt = locationInputTypeTxt;
            return this;
        }

        public Builder inputEnteredInd(Boolean inputEnteredInd) {
            this.inputEnteredInd = inputEnteredInd;
            return this;
        }

        public Builder inputFieldNm(String inputFieldNm) {
            this.inputFieldNm = inputFieldNm;
            return this;
        }

        public Builder inputFieldTxt(String inputFieldTxt) {
            this.inputFieldTxt = inputFieldTxt;
            return this;
        }

        public Builder tooltipNmTxt(String tooltipNmTxt) {
            this.tooltipNmTxt = tooltipNmTxt;
            return this;
        }

        public Builder errorNmTxt(String errorNmTxt) {
            this.errorNmTxt = errorNmTxt;
            return this;
        }

        public Builder buttonNmTxt(String buttonNmTxt) {
            this.buttonNmTxt = buttonNmTxt;
            return this;
        }

        public Builder isZhlRateInd(Boolean isZhlRateInd) {
            this.isZhlRateInd = isZhlRateInd;
            return this;
        }

        public Builder ingressSourceTxt(String ingressSourceTxt) {
            this.ingressSourceTxt = ingressSourceTxt;
            return this;
        }

        public Builder propertyLabelTxt(String propertyLabelTxt) {
            this.propertyLabelTxt = propertyLabelTxt;
            return this;
        }

        public Builder variantTxt(String variantTxt) {
            this.variantTxt = variantTxt;
            return this;
        }

        /**
         * Creates a new Buyingpower on every call and copies all nineteen staged fields one by
         * one. Changing the builder later doesn't touch events already built, and calling build
         * twice gives two separate objects with equal values. For example,
         * builder.isErrorInd(true).errorTxt("this_field_is_required").build() yields an event
         * whose other seventeen fields are null.
         */
        public Buyingpower build() {
            Buyingpower event = new Buyingpower();
            event.configInd = configInd;
            event.moduleStateTxt = moduleStateTxt;
            event.buttonTxt = buttonTxt;
            event.buttonDestinationTxt = buttonDestinationTxt;
            event.buttonHelperTxt = buttonHelperTxt;
            event.isErrorInd = isErrorInd;
            event.fieldWithErrorTxt = fieldWithErrorTxt;
            event.errorTxt = errorTxt;
            event.locationInputTypeTxt = locationInputTypeTxt;
            event.inputEnteredInd = inputEnteredInd;
            event.inputFieldNm = inputFieldNm;
            event.inputFieldTxt = inputFieldTxt;
            event.tooltipNmTxt = tooltipNmTxt;
            event.errorNmTxt = errorNmTxt;
            event.buttonNmTxt = buttonNmTxt;
            event.isZhlRateInd = isZhlRateInd;
            event.ingressSourceTxt = ingressSourceTxt;
            event.propertyLabelTxt = propertyLabelTxt;
            // Copied like the rest, so the built event carries whatever this builder field holds
            // at the moment build is called.
            event.variantTxt = variantTxt;
            return event;
        }
    }
}
