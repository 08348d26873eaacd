/*
 * Flattens an account info response into an AccountInfo, reading consent, profile, name and
 * metadata sections that may each be absent. Any missing object or field falls back to false for
 * flags and to an empty string for text, so none of the values passed to AccountInfo is null. Only
 * a null response itself becomes a CLIENT_ERROR.
 */
package com.galvedex.android.webservices.profile;

import com.galvedex.android.data.AccountInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;

public final class AccountInfoAdapter implements IResponseAdapter<ZMAApi.AccountInfoJson,
        AccountInfo,
        ZMAApi.ZMAApiError> {

    @Override
    public ApiResponse<AccountInfo, ZMAApi.ZMAApiError> adapt(ZMAApi.AccountInfoJson src) {
        if (src != null) {
            ZMAApi.ConsentsJson marketAnalysis = src.getConsents();
            // Unboxes the consent flag only after both null checks. For example, consents that are
            // present with a null field give false.
            boolean marketAnalysisBool = marketAnalysis == null || marketAnalysis.getZillowMarketAnalysis() == null
                    ? false
                    : marketAnalysis.getZillowMarketAnalysis();
            ZMAApi.ProfileJson profileJson = src.getProfile();
            String email = profileJson == null || profileJson.getEmailAddress() == null
                    ? ""
                    : profileJson.getEmailAddress();
            // The profile is read again for each field, and each read is null-checked on its own,
            // so a missing profile turns every profile-based value into its default.
            ZMAApi.ProfileJson profile2 = src.getProfile();
            boolean hasPassword = profile2 == null || profile2.getHasPassword() == null
                    ? false
                    : profile2.getHasPassword();
            ZMAApi.ProfileJson profile3 = src.getProfile();
            boolean isProUser = profile3 == null || profile3.isProfessionalUser() == null
                    ? false
                    : profile3.isProfessionalUser();
            ZMAApi.ProfileJson profile4 = src.getProfile();
            ZMAApi.NameJson nameJson = profile4 == null
                    ? null
                    : profile4.getName();
            // The name object is null when the profile or its name is missing, and the first name
            // then becomes an empty string.
            String firstName = nameJson == null || nameJson.getFirstName() == null
                    ? ""
                    : nameJson.getFirstName();
            ZMAApi.ProfileJson profile5 = src.getProfile();
            ZMAApi.NameJson lastName = profile5 == null
                    ? null
                    : profile5.getName();
            String lastNameStr = lastName == null || lastName.getLastName() == null
                    ? ""
                    : lastName.getLastName();
            String loginState = src.getMetadata() == null || src.getMetadata().getLoginState() == null
                    ? ""
                    : src.getMetadata().getLoginState();
            return new ApiResponse<>(new AccountInfo(
                    marketAnalysisBool,
                    email,
                    hasPassword,
                    isProUser,
                    firstName,
                    lastNameStr,
                    loginState));
        } else {
            // A null response yields CLIENT_ERROR with status 200 and no message.
            return new ApiResponse<>(new ApiResponse.Error<>(ZMAApi.ZMAApiError.CLIENT_ERROR, 200, null, null));
        }
    }
}
