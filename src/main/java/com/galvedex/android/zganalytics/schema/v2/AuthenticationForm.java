/*
 * Carries the fields of one authentication-form analytics section, and Gson writes each public
 * field under the snake_case key in its SerializedName annotation. Objects are filled either by
 * setting the public fields directly or through Builder. Builder's build() calls the public
 * constructor and copies all sixteen builder fields across. toString() prints every field in
 * declaration order.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class AuthenticationForm {

    @SerializedName("title_nm") public String titleNm = null;
    /**
     * Held as a String, not a number, so the text the caller supplies is sent as it is.
     */
    @SerializedName("version_nb") public String versionNb = null;
    @SerializedName("auth_method_cd") public String authMethodCd = null;
    @SerializedName("registration_reason") public String registrationReason = null;
    @SerializedName("error_message_txt") public String errorMessageTxt = null;
    @SerializedName("displayed_button_txt") public String displayedButtonTxt = null;
    /**
     * The Boolean flags here are boxed, so an unset flag stays null rather than defaulting to
     * false and is kept apart from a recorded false.
     */
    @SerializedName("pro_checkbox_ind") public Boolean proCheckboxInd = null;
    @SerializedName("free_pass_ind") public Boolean freePassInd = null;
    @SerializedName("form_type_rendered_txt") public String formTypeRenderedTxt = null;
    @SerializedName("is_already_signed_in_ind") public Boolean isAlreadySignedInInd = null;
    @SerializedName("session_login_state_cd") public String sessionLoginStateCd = null;
    @SerializedName("idp_cd") public String idpCd = null;
    @SerializedName("auth_type_cd") public String authTypeCd = null;
    @SerializedName("entry_point_nm") public String entryPointNm = null;
    @SerializedName("sdk_login_mode_cd") public String sdkLoginModeCd = null;
    @SerializedName("sdk_version_nb") public String sdkVersionNb = null;

    /**
     * The field initializers already hold null by the time this runs. The only extra work is the
     * logMethodEntry call, which also runs on each Builder.build().
     */
    public AuthenticationForm() {
        ReaperInternal.logMethodEntry(-5602234327658753749L);
    }

    @Override
    public String toString() {
        // Booleans are quoted like strings. For example, proCheckboxInd true prints as
        // proCheckboxInd='true' and an unset one as proCheckboxInd='null'. Text values are
        // inserted without escaping.
        return "AuthenticationForm{"
                + "titleNm='"
                + titleNm
                + '\''
                + ", versionNb='"
                + versionNb
                + '\''
                + ", authMethodCd='"
                + authMethodCd
                + '\''
                + ", registrationReason='"
                + registrationReason
                + '\''
                + ", errorMessageTxt='"
                + errorMessageTxt
                + '\''
                + ", displayedButtonTxt='"
                + displayedButtonTxt
                + '\''
                + ", proCheckboxInd='"
                + proCheckboxInd
                + '\''
                + ", freePassInd='"
                + freePassInd
                + '\''
                + ", formTypeRenderedTxt='"
                + formTypeRenderedTxt
                + '\''
                + ", isAlreadySignedInInd='"
                + isAlreadySignedInInd
                + '\''
                + ", sessionLoginStateCd='"
                + sessionLoginStateCd
                + '\''
                + ", idpCd='"
                + idpCd
                + '\''
                + ", authTypeCd='"
                + authTypeCd
                + '\''
                + ", entryPointNm='"
                + entryPointNm
                + '\''
                + ", sdkLoginModeCd='"
                + sdkLoginModeCd
                + '\''
                + ", sdkVersionNb='"
                + sdkVersionNb
                + '\''
                + '}';
    }

    /**
     * Setters exist for six of the sixteen fields. The other ten, such as versionNb and idpCd,
     * keep the null they start with and reach the built object as null.
     */
    public static final class Builder {
        private String titleNm;
        private String versionNb;
        private String authMethodCd;
        private String registrationReason;
        private String errorMessageTxt;
        private String displayedButtonTxt;
        private Boolean proCheckboxInd;
        private Boolean freePassInd;
        private String formTypeRenderedTxt;
        private Boolean isAlreadySignedInInd;
        private String sessionLoginStateCd;
        private String idpCd;
        private String authTypeCd;
        private String entryPointNm;
        private String sdkLoginModeCd;
        private String sdkVersionNb;

        public Builder() {
            ReaperInternal.logMethodEntry(4258426621558931796L);
        }

        /**
         * Each setter stores its argument unchecked and returns this for chaining. Calling one
         * again overwrites the value, and passing null clears an earlier one.
         */
        public Builder titleNm(String titleNm) {
            this.titleNm = titleNm;
            return this;
        }

        public Builder authMethodCd(String authMethodCd) {
            this.authMethodCd = authMethodCd;
            return this;
        }

        public Builder registrationReason(String registrationReason) {
            this.registrationReason = registrationReason;
            return this;
        }

        public Builder errorMessageTxt(String errorMessageTxt) {
            this.errorMessageTxt = errorMessageTxt;
            return this;
        }

        public Builder displayedButtonTxt(String displayedButtonTxt) {
            this.displayedButtonTxt = displayedButtonTxt;
            return this;
        }

        public Builder entryPointNm(String entryPointNm) {
            this.entryPointNm = entryPointNm;
            return this;
        }

        /**
         * Makes a new form on each call from the builder's current values. One builder can produce
         * several objects, and later setter calls leave earlier results unchanged.
         */
        public AuthenticationForm build() {
            final AuthenticationForm authenticationForm = new AuthenticationForm();
            authenticationForm.titleNm = this.titleNm;
            authenticationForm.versionNb = this.versionNb;
            authenticationForm.authMethodCd = this.authMethodCd;
            authenticationForm.registrationReason = this.registrationReason;
            authenticationForm.errorMessageTxt = this.errorMessageTxt;
            authenticationForm.displayedButtonTxt = this.displayedButtonTxt;
            authenticationForm.proCheckboxInd = this.proCheckboxInd;
            authenticationForm.freePassInd = this.freePassInd;
            authenticationForm.formTypeRenderedTxt = this.formTypeRenderedTxt;
            authenticationForm.isAlreadySignedInInd = this.isAlreadySignedInInd;
            authenticationForm.sessionLoginStateCd = this.sessionLoginStateCd;
            authenticationForm.idpCd = this.idpCd;
            authenticationForm.authTypeCd = this.authTypeCd;
            authenticationForm.entryPointNm = this.entryPointNm;
            authenticationForm.sdkLoginModeCd = this.sdkLoginModeCd;
            authenticationForm.sdkVersionNb = this.sdkVersionNb;

            return authenticationForm;
        }
    }
}
