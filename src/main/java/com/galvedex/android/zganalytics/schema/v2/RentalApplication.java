package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * This class calls out information submitted by the renter to support a leasing application.
 */
public final class RentalApplication {

    /*
     * A boolean indicating whether or not personal information such as name and SSN was provided
     */
    @SerializedName("personal_info_ind")
    public Boolean personalInfoInd;
    /*
     * A boolean indicating whether or not the household members are listed
     */
    @SerializedName("household_info_ind")
    public Boolean householdInfoInd;
    /*
     * A boolean indicating whether or not the applicant provided this information
     */
    @SerializedName("residence_history_ind")
    public Boolean residenceHistoryInd;
    /*
     * A boolean indicating whether or not the applicant provided this information
     */
    @SerializedName("identity_verification_ind")
    public Boolean identityVerificationInd;
    /*
     * A boolean indicating whether or not the applicant provided this information
     */
    @SerializedName("income_history_ind")
    public Boolean incomeHistoryInd;
    /*
     * A boolean indicating whether or not the applicant provided this information
     */
    @SerializedName("screening_report_ind")
    public Boolean screeningReportInd;
    /*
     * Code indicating the status of the application
     */
    @SerializedName("application_status_cd")
    public String applicationStatusCd;
    /*
     * Contact name
     */
    @SerializedName("contact_person_nm")
    public String contactPersonNm;
    /*
     * Button text displayed in the UI.
     */
    @SerializedName("interaction_button_txt")
    public String interactionButtonTxt;
    /*
     * The name of the page or category where the element that was clicked is located.
     */
    @SerializedName("interaction_category_nm")
    public String interactionCategoryNm;
    /*
     * Specifies whether or not this is this guest card request's first visit to the listing.
     */
    @SerializedName("first_visit_ind")
    public Boolean firstVisitInd;
    /**
     * Specifies which treatment of the RAWR request has been shown to the user
     */
    @SerializedName("rawr_treatment_txt")
    public String rawrTreatmentTxt;
    /**
     * ID of the rental application
     */
    @SerializedName("application_id")
    public String applicationId;

    /**
     * Every instance, including those made by Builder.build(), starts here with all fields null. A
     * null Boolean means "not set", which is distinct from false; with Gson's default settings
     * null fields are left out of the JSON.
     */
    public RentalApplication() {
        ReaperInternal.logMethodEntry(-2692208876245937750L);
    }

    /**
     * Every value is wrapped in single quotes, Boolean fields included, so an unset field prints
     * as 'null' and looks the same as the text "null". Example: personalInfoInd='true',
     * contactPersonNm='null'.
     */
    @Override
    public String toString() {
        return "RentalApplication{" +
                "personalInfoInd='" + personalInfoInd + '\'' +
                ", householdInfoInd='" + householdInfoInd + '\'' +
                ", residenceHistoryInd='" + residenceHistoryInd + '\'' +
                ", identityVerificationInd='" + identityVerificationInd + '\'' +
                ", incomeHistoryInd='" + incomeHistoryInd + '\'' +
                ", screeningReportInd='" + screeningReportInd + '\'' +
                ", applicationStatusCd='" + applicationStatusCd + '\'' +
                ", contactPersonNm='" + contactPersonNm + '\'' +
                ", interactionButtonTxt='" + interactionButtonTxt + '\'' +
                ", interactionCategoryNm='" + interactionCategoryNm + '\'' +
                ", firstVisitInd='" + firstVisitInd + '\'' +
                ", rawrTreatmentTxt='" + rawrTreatmentTxt + '\'' +
                ", applicationId='" + applicationId + '\'' +
                '}';
    }

    /**
     * Fluent builder. Each setter stores its argument unchecked and returns this same Builder, so
     * calls can be chained. Fields that are never set stay null in the built object.
     */
    public static final class Builder {
        private Boolean personalInfoInd;
        private Boolean householdInfoInd;
        private Boolean residenceHistoryInd;
        private Boolean identityVerificationInd;
        private Boolean incomeHistoryInd;
        private Boolean screeningReportInd;
        private String applicationStatusCd;
        private String contactPersonNm;
        private String interactionButtonTxt;
        private String interactionCategoryNm;
        private Boolean firstVisitInd;
        private String rawrTreatmentTxt;
        private String applicationId;

        public Builder() {
            ReaperInternal.logMethodEntry(-7593114887240385485L);
        }

        /**
         * Passing null clears a value set earlier. The last call for a field wins.
         */
        public Builder personalInfoInd(final Boolean personalInfoInd) {
            this.personalInfoInd = personalInfoInd;
            return this;
        }

        public Builder householdInfoInd(final Boolean householdInfoInd) {
            this.householdInfoInd = householdInfoInd;
            return this;
        }

        public Builder residenceHistoryInd(final Boolean residenceHistoryInd) {
            this.residenceHistoryInd = residenceHistoryInd;
            return this;
        }

        public Builder identityVerificationInd(final Boolean identityVerificationInd) {
            this.identityVerificationInd = identityVerificationInd;
            return this;
        }

        public Builder incomeHistoryInd(final Boolean incomeHistoryInd) {
            this.incomeHistoryInd = incomeHistoryInd;
            return this;
        }

        public Builder screeningReportInd(final Boolean screeningReportInd) {
            this.screeningReportInd = screeningReportInd;
            return this;
        }

        public Builder applicationStatusCd(final String applicationStatusCd) {
            this.applicationStatusCd = applicationStatusCd;
            return this;
        }

        public Builder contactPersonNm(final String contactPersonNm) {
            this.contactPersonNm = contactPersonNm;
            return this;
        }

        public Builder interactionButtonTxt(final String interactionButtonTxt) {
            this.interactionButtonTxt = interactionButtonTxt;
            return this;
        }

        public Builder interactionCategoryNm(final String interactionCategoryNm) {
            this.interactionCategoryNm = interactionCategoryNm;
            return this;
        }

        public Builder firstVisitInd(final Boolean firstVisitInd) {
            this.firstVisitInd = firstVisitInd;
            return this;
        }

        public Builder rawrTreatmentTxt(final String rawrTreatmentTxt) {
            this.rawrTreatmentTxt = rawrTreatmentTxt;
            return this;
        }

        public Builder applicationId(final String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * Each call creates a fresh instance and copies the current builder values into it. Later
         * setter calls therefore do not change objects that were already built, and one Builder
         * can produce several instances.
         */
        public RentalApplication build() {
            final RentalApplication object = new RentalApplication();
            object.personalInfoInd = this.personalInfoInd;
            object.householdInfoInd = this.householdInfoInd;
            object.residenceHistoryInd = this.residenceHistoryInd;
            object.identityVerificationInd = this.identityVerificationInd;
            object.incomeHistoryInd = this.incomeHistoryInd;
            object.screeningReportInd = this.screeningReportInd;
            object.applicationStatusCd = this.applicationStatusCd;
            object.contactPersonNm = this.contactPersonNm;
            object.interactionButtonTxt = this.interactionButtonTxt;
            object.interactionCategoryNm = this.interactionCategoryNm;
            object.firstVisitInd = this.firstVisitInd;
            object.rawrTreatmentTxt = this.rawrTreatmentTxt;
            object.applicationId = this.applicationId;
            return object;
        }
    }

}
