/*
 * Describes a sign-in request and the single call that sends it. Callers fill a
 * SignInApiInput.Builder starting from an AuthType, then call build(), which passes every value to
 * the private constructor. The constructor runs validate before setting its final fields. validate
 * throws only when the auth type is null; missing credentials are logged, and the input is still
 * built. signIn takes the finished input and reports a UserInfo or a SignInApiError through the
 * callback, since it returns nothing.
 */
package com.galvedex.android.webservices.auth;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.AuthType;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.api.IApiCallback;

public interface SignInApi {
    /**
     * The callback receives the SignInApiInput that was sent, a UserInfo on success, or a
     * SignInApiError.
     */
    static interface ISignInAPiCallback extends IApiCallback<SignInApiInput, UserInfo, SignInApiError> {
    }

    public void signIn(SignInApiInput input, ISignInAPiCallback callback);

    /**
     * The constructor is private, so instances come only from the nested Builder; all fields are
     * final.
     */
    static class SignInApiInput {
        public final AuthType authType;
        public final String email;
        public final String password;
        public final boolean rememberPswd;
        public final SyncSavedSearchesType syncSavedSearchesType;
        public final String pushId;
        public final String deviceName;
        public final String regType;
        public final String channelId;
        public final String authToken;
        public final String authId;
        public final boolean freshToken;

        /**
         * validate runs before any field is assigned, so a null authType makes build() throw
         * IllegalArgumentException and no instance is produced.
         */
        private SignInApiInput(AuthType authType, String email, String password
            , boolean rememberPswd, SyncSavedSearchesType syncSavedSearchesType, String pushId
            , String deviceName, String regType, String channelId, String authToken, String authId,
                boolean freshToken) {
            validate(authType, email, password, rememberPswd, syncSavedSearchesType,
                pushId, deviceName,regType, channelId, authToken, authId);
            this.authType = authType;
            this.email = email;
            this.password = password;
            this.rememberPswd = rememberPswd;
            this.syncSavedSearchesType = syncSavedSearchesType;
            this.pushId = pushId;
            this.deviceName = deviceName;
            this.regType = regType;
            this.channelId = channelId;
            this.authToken = authToken;
            this.authId = authId;
            this.freshToken = freshToken;
        }

        /**
         * Only a null authType is fatal; the per-type checks below just log, so an input with
         * empty credentials still gets built.
         */
        private static void validate(AuthType authType, String email, String password
            , boolean rememberPswd, SyncSavedSearchesType syncSavedSearchesType, String pushId
            , String deviceName, String regType, String channelId, String authToken
            , String authId) {
            if (authType == null) {
                throw new IllegalArgumentException("AuthType cannot be null");
            }

            switch (authType) {
            // Both email and password must be non-empty by StringUtil.isEmpty; an email with an
            // empty password logs an error, and validation still returns normally.
            case ZILLOW:
            {
                if (StringUtil.isEmpty(email) || StringUtil.isEmpty(password)) {
                    ZLog.error("Auth type: " + authType + ". Password or email cannnot be empty.");
                }
            }
            break;
            // GOOGLE and FACEBOOK share one check on authToken and authId, then fall into default,
            // which only breaks, so nothing more is checked.
            case GOOGLE:
            case FACEBOOK:
            {
                if (StringUtil.isEmpty(authToken) || StringUtil.isEmpty(authId)) {
                    ZLog.error("AuthType: " + authType + ". Authtoken or auth id was empty");
                }
            }
            // Any other auth type passes without credential checks.
            default:
                break;
            }
        }

        /**
         * Only authType is set at construction; every other field stays null or false until its
         * setter is called. Each setter returns this for chaining, and each build() call creates a
         * new input from the values set so far.
         */
        public static class Builder {

            private SyncSavedSearchesType syncSavedSearchesType;
            private boolean rememberPswd;
            private String authId;
            private String authToken;
            private AuthType authType;
            private String email;
            private String password;
            private String pushId;
            private String deviceName;
            private String regType;
            private String channelId;
            private boolean freshToken = false;

            public Builder(AuthType authType) {
                this.authType = authType;
            }

            public Builder email(String email) {
                this.email = email;
                return this;
            }

            public Builder password(String password) {
                this.password = password;
                return this;
            }

            public Builder rememberPswd(boolean rememberPswd) {
                this.rememberPswd = rememberPswd;
                return this;
            }

            /**
             * Leaving this unset passes a null syncSavedSearchesType into the input.
             */
            public Builder syncSahvedSearchType(SyncSavedSearchesType syncSavedSearchesType) {
                this.syncSavedSearchesType = syncSavedSearchesType;
                return this;
            }

            public Builder pushId(String pushId) {
                this.pushId = pushId;
                return this;
            }

            public Builder deviceName(String deviceName) {
                this.deviceName = deviceName;
                return this;
            }

            public Builder regType(String regType) {
                this.regType = regType;
                return this;
            }

            public Builder channelId(String channelId) {
                this.channelId = channelId;
                return this;
            }

            public Builder authToken(String authToken) {
                this.authToken = authToken;
                return this;
            }

            public Builder authId(String authId) {
                this.authId = authId;
                return this;
            }

            public Builder freshToken(boolean freshToken) {
                this.freshToken = freshToken;
                return this;
            }

            /**
             * A Builder created with a null authType fails here with IllegalArgumentException from
             * validate.
             */
            public SignInApiInput build() {
                return new SignInApiInput(authType, email, password, rememberPswd,
                    syncSavedSearchesType, pushId, deviceName, regType, channelId, authToken, authId,
                    freshToken);
            }
        }
    }
}
