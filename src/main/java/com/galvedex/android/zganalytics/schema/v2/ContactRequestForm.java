/*
 * Collects what was shown and chosen on a contact or tour request form into one analytics object,
 * with each public field mapped by Gson to the snake_case key in its annotation. Values are
 * written directly or through the nested Builder. The Builder's chained setters store values in
 * private fields of the same names, and build then copies every Builder field into a new instance.
 * toString renders every field for logging.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Final, with public mutable fields of boxed or collection type that all start null. Nothing
 * checks that any of them is set before the object is logged or serialized.
 */
public final class ContactRequestForm {

    /**
     * Fields ending in Txt hold text exactly as shown. Fields ending in Ind are nullable Booleans,
     * so null means unset, which differs from false.
     */
    @SerializedName("title_txt")
    public String titleTxt;

    @SerializedName("form_id")
    public String formId;

    @SerializedName("variant_txt")
    public String variantTxt;

    @SerializedName("tour_type_txt")
    public String tourTypeTxt;

    /**
     * appointmentHashTxt is kept as an opaque string; nothing here parses or checks it.
     */
    @SerializedName("appointment_hash_txt")
    public String appointmentHashTxt;

    @SerializedName("tour_status_txt")
    public String tourStatusTxt;

    @SerializedName("tour_notes_ind")
    public Boolean tourNotesInd;

    /**
     * versionNb is kept as a String, so a value such as 2.1 is stored as text and never parsed.
     */
    @SerializedName("version_nb")
    public String versionNb;

    @SerializedName("displayed_button_txt")
    public String displayedButtonTxt;

    @SerializedName("displayed_field_txt")
    public String displayedFieldTxt;

    @SerializedName("finance_ind")
    public Boolean financeInd;

    @SerializedName("agent_transfer_ind")
    public Boolean agentTransferInd;

    @SerializedName("my_agent_relationship_id")
    public String myAgentRelationshipId;

    /**
     * paLeadId, like the other id fields, is a String copied as given, with no format check.
     */
    @SerializedName("pa_lead_id")
    public String paLeadId;

    /**
     * Nothing enforces that this flag and tourFeedbackQuestionTxt are set together; either can be
     * null on its own.
     */
    @SerializedName("tour_feedback_submitted_ind")
    public Boolean tourFeedbackSubmittedInd;

    @SerializedName("tour_feedback_question_txt")
    public String tourFeedbackQuestionTxt;

    @SerializedName("financing_checkbox_is_initially_checked")
    public Boolean financingCheckboxIsInitiallyChecked;

    @SerializedName("rental_submit_id")
    public String rentalSubmitId;

    @SerializedName("has_agent_ind")
    public Boolean hasAgentInd;

    @SerializedName("timeline_to_buy")
    public String timelineToBuy;

    @SerializedName("is_beth_available_ind")
    public Boolean isBethAvailableInd;

    /**
     * The three consent flags that start here are independent Booleans with no rule tying them
     * together, so any mix of true, false and null can be sent.
     */
    @SerializedName("zillow_consent_ind")
    public Boolean zillowConsentInd;

    @SerializedName("agent_consent_ind")
    public Boolean agentConsentInd;

    @SerializedName("general_consent_ind")
    public Boolean generalConsentInd;

    @SerializedName("my_agent_relationship_level")
    public String myAgentRelationshipLevel;

    /**
     * Starts null. When set, Gson writes it as a JSON object whose keys and values are the map's
     * strings.
     */
    @SerializedName("tour_itinerary_metadata")
    public Map<String, String> tourItineraryMetadata = null;

    @SerializedName("agent_zuid")
    public String agentZuid;

    /**
     * tourItineraryNumberOfHomes is stored separately from tourItineraryZpids, and nothing keeps
     * the two consistent; a count of 3 with a two-item list is accepted.
     */
    @SerializedName("tour_itinerary_number_of_homes")
    public Integer tourItineraryNumberOfHomes;

    /**
     * The start time is a String, so it is sent in whatever format the caller wrote, without
     * parsing.
     */
    @SerializedName("tour_itinerary_start_time")
    public String tourItineraryStartTime;

    @SerializedName("tour_itinerary_zpids")
    public List<Integer> tourItineraryZpids = null;

    @SerializedName("tour_itinerary_id")
    public String tourItineraryId;

    @SerializedName("call_scheduler_question_txt")
    public String callSchedulerQuestionTxt;

    /**
     * Only logs entry through ReaperInternal. Gson also uses this no-argument constructor, so
     * deserialized instances log too.
     */
    public ContactRequestForm() {
        ReaperInternal.logMethodEntry(6617619010283404823L);
    }

    @Override
    public String toString() {
        // Strings, Booleans and the Integer count are quoted, so null shows as 'null'. The map and
        // the list print unquoted through their own toString, as {k=v} or [1, 2].
        return "ContactRequestForm{" +
                "titleTxt='" + titleTxt + '\'' +
                ", formId='" + formId + '\'' +
                ", variantTxt='" + variantTxt + '\'' +
                ", tourTypeTxt='" + tourTypeTxt + '\'' +
                ", appointmentHashTxt='" + appointmentHashTxt + '\'' +
                ", tourStatusTxt='" + tourStatusTxt + '\'' +
                ", tourNotesInd='" + tourNotesInd + '\'' +
                ", versionNb='" + versionNb + '\'' +
                ", displayedButtonTxt='" + displayedButtonTxt + '\'' +
                ", displayedFieldTxt='" + displayedFieldTxt + '\'' +
                ", financeInd='" + financeInd + '\'' +
                ", agentTransferInd='" + agentTransferInd + '\'' +
                ", myAgentRelationshipId='" + myAgentRelationshipId + '\'' +
                ", paLeadId='" + paLeadId + '\'' +
                ", tourFeedbackSubmittedInd='" + tourFeedbackSubmittedInd + '\'' +
                ", tourFeedbackQuestionTxt='" + tourFeedbackQuestionTxt + '\'' +
                ", financingCheckboxIsInitiallyChecked='" + financingCheckboxIsInitiallyChecked + '\'' +
                ", rentalSubmitId='" + rentalSubmitId + '\'' +
                ", hasAgentInd='" + hasAgentInd + '\'' +
                ", timelineToBuy='" + timelineToBuy + '\'' +
                ", isBethAvailableInd='" + isBethAvailableInd + '\'' +
                ", zillowConsentInd='" + zillowConsentInd + '\'' +
                ", agentConsentInd='" + agentConsentInd + '\'' +
                ", generalConsentInd='" + generalConsentInd + '\'' +
                ", myAgentRelationshipLevel='" + myAgentRelationshipLevel + '\'' +
                ", tourItineraryMetadata=" + tourItineraryMetadata +
                ", agentZuid='" + agentZuid + '\'' +
                ", tourItineraryNumberOfHomes='" + tourItineraryNumberOfHomes + '\'' +
                ", tourItineraryStartTime='" + tourItineraryStartTime + '\'' +
                ", tourItineraryZpids=" + tourItineraryZpids +
                ", tourItineraryId='" + tourItineraryId + '\'' +
                ", callSchedulerQuestionTxt='" + callSchedulerQuestionTxt + '\'' +
                '}';
    }

    /**
     * Holds a private copy of each form field, all null at the start. Each setter stores one value
     * and returns this so calls chain, as in new Builder().formId("f").titleTxt("t").build().
     */
    public static final class Builder {
        private String titleTxt;
        private String formId;
        private String variantTxt;
        private String tourTypeTxt;
        private String appointmentHashTxt;
        private String tourStatusTxt;
        private Boolean tourNotesInd;
        private String versionNb;
        private String displayedButtonTxt;
        private String displayedFieldTxt;
        private Boolean financeInd;
        private Boolean agentTransferInd;
        private String myAgentRelationshipId;
        private String paLeadId;
        private Boolean tourFeedbackSubmittedInd;
        private String tourFeedbackQuestionTxt;
        private Boolean financingCheckboxIsInitiallyChecked;
        private String rentalSubmitId;
        private Boolean hasAgentInd;
        private String timelineToBuy;
        private Boolean isBethAvailableInd;
        private Boolean zillowConsentInd;
        private Boolean agentConsentInd;
        private Boolean generalConsentInd;
        private String myAgentRelationshipLevel;
        private Map<String, String> tourItineraryMetadata = null;
        private String agentZuid;
        private Integer tourItineraryNumberOfHomes;
        private String tourItineraryStartTime;
        private List<Integer> tourItineraryZpids = null;
        private String tourItineraryId;
        private String callSchedulerQuestionTxt;

        public Builder() {
            ReaperInternal.logMethodEntry(243211571998277542L);
        }

        /**
         * Setters accept null, which clears a value set earlier: titleTxt("a") followed by
         * titleTxt(null) builds an object whose titleTxt is null.
         */
        public Builder titleTxt(String titleTxt) {
            this.titleTxt = titleTxt;
            return this;
        }

        public Builder formId(String formId) {
            this.formId = formId;
            return this;
        }

        public Builder variantTxt(String variantTxt) {
            this.variantTxt = variantTxt;
            return this;
        }

        public Builder tourTypeTxt(String tourTypeTxt) {
            this.tourTypeTxt = tourTypeTxt;
            return this;
        }

        public Builder appointmentHashTxt(String appointmentHashTxt) {
            this.appointmentHashTxt = appointmentHashTxt;
            return this;
        }

        public Builder tourStatusTxt(String tourStatusTxt) {
            this.tourStatusTxt = tourStatusTxt;
            return this;
        }

        /**
         * Boolean setters take the boxed type, so passing null leaves the flag unset instead of
         * false.
         */
        public Builder tourNotesInd(Boolean tourNotesInd) {
            this.tourNotesInd = tourNotesInd;
            return this;
        }

        public Builder versionNb(String versionNb) {
            this.versionNb = versionNb;
            return this;
        }

        public Builder displayedButtonTxt(String displayedButtonTxt) {
            this.displayedButtonTxt = displayedButtonTxt;
            return this;
        }

        public Builder displayedFieldTxt(String displayedFieldTxt) {
            this.displayedFieldTxt = displayedFieldTxt;
            return this;
        }

        public Builder financeInd(Boolean financeInd) {
            this.financeInd = financeInd;
            return this;
        }

        public Builder agentTransferInd(Boolean agentTransferInd) {
            this.agentTransferInd = agentTransferInd;
            return this;
        }

        public Builder myAgentRelationshipId(String myAgentRelationshipId) {
            this.myAgentRelationshipId = myAgentRelationshipId;
            return this;
        }

        public Builder paLeadId(String paLeadId) {
            this.paLeadId = paLeadId;
            return this;
        }

        public Builder financingCheckboxIsInitiallyChecked(Boolean financingCheckboxIsInitiallyChecked) {
            this.financingCheckboxIsInitiallyChecked = financingCheckboxIsInitiallyChecked;
            return this;
        }

        public Builder rentalSubmitId(String rentalSubmitId) {
            this.rentalSubmitId = rentalSubmitId;
            return this;
        }

        public Builder myAgentRelationshipLevel(String myAgentRelationshipLevel) {
            this.myAgentRelationshipLevel = myAgentRelationshipLevel;
            return this;
        }

        public Builder agentZuid(String agentZuid) {
            this.agentZuid = agentZuid;
            return this;
        }

        /**
         * Creates a fresh object on each call, which runs the constructor and its ReaperInternal
         * log, then copies the Builder fields in declaration order. The Builder stays usable, so
         * calling build twice gives two separate objects with equal values.
         */
        public ContactRequestForm build() {
            final ContactRequestForm contactRequestForm = new ContactRequestForm();
            contactRequestForm.titleTxt = this.titleTxt;
            contactRequestForm.formId = this.formId;
            contactRequestForm.variantTxt = this.variantTxt;
            contactRequestForm.tourTypeTxt = this.tourTypeTxt;
            contactRequestForm.appointmentHashTxt = this.appointmentHashTxt;
            contactRequestForm.tourStatusTxt = this.tourStatusTxt;
            contactRequestForm.tourNotesInd = this.tourNotesInd;
            contactRequestForm.versionNb = this.versionNb;
            contactRequestForm.displayedButtonTxt = this.displayedButtonTxt;
            contactRequestForm.displayedFieldTxt = this.displayedFieldTxt;
            contactRequestForm.financeInd = this.financeInd;
            contactRequestForm.agentTransferInd = this.agentTransferInd;
            contactRequestForm.myAgentRelationshipId = this.myAgentRelationshipId;
            contactRequestForm.paLeadId = this.paLeadId;
            contactRequestForm.tourFeedbackSubmittedInd = this.tourFeedbackSubmittedInd;
            contactRequestForm.tourFeedbackQuestionTxt = this.tourFeedbackQuestionTxt;
            contactRequestForm.financingCheckboxIsInitiallyChecked = this.financingCheckboxIsInitiallyChecked;
            contactRequestForm.rentalSubmitId = this.rentalSubmitId;
            contactRequestForm.hasAgentInd = this.hasAgentInd;
            contactRequestForm.timelineToBuy = this.timelineToBuy;
            contactRequestForm.isBethAvailableInd = this.isBethAvailableInd;
            contactRequestForm.zillowConsentInd = this.zillowConsentInd;
            contactRequestForm.agentConsentInd = this.agentConsentInd;
            contactRequestForm.generalConsentInd = this.generalConsentInd;
            contactRequestForm.myAgentRelationshipLevel = this.myAgentRelationshipLevel;
            // The map and the list are assigned by reference, so the built object and the Builder
            // point at the same instances.
            contactRequestForm.tourItineraryMetadata = this.tourItineraryMetadata;
            contactRequestForm.agentZuid = this.agentZuid;
            contactRequestForm.tourItineraryNumberOfHomes = this.tourItineraryNumberOfHomes;
            contactRequestForm.tourItineraryStartTime = this.tourItineraryStartTime;
            contactRequestForm.tourItineraryZpids = this.tourItineraryZpids;
            contactRequestForm.tourItineraryId = this.tourItineraryId;
            contactRequestForm.callSchedulerQuestionTxt = this.callSchedulerQuestionTxt;
            return contactRequestForm;
        }
    }
}
