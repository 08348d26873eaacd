package com.galvedex.android.webservices.auth

import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * API call for requesting Pro data
 */
interface ProDataApi {

    data class ProDataApiInput(val type: ProDataType)

    enum class ProDataApiError(val mErrorCode: Int) : IGetError<Any> {

        /**
         * SUCCESS and NOT_PRO use non-negative codes. The remaining entries use negative ones.
         */
        SUCCESS(0),
        NOT_PRO(3601), // the user is not a pro
        SERVER_ERROR(-1), // something is wrong with the server
        TIMEOUT(-2),
        GENERIC_CLIENT_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Get the enum corresponding to an error code
             */
            fun getErrorByCode(code: Int): ProDataApiError {

                // Every match is kept but only the first is used, so duplicate codes would hide
                // later entries.
                val list = ProDataApiError.values().filter {
                    it.mErrorCode == code
                }

                // unknown code: fall back to SERVER_ERROR
                return if (list.isEmpty()) {
                    // Any unlisted code, such as 42, becomes SERVER_ERROR. The result is never
                    // null.
                    SERVER_ERROR
                } else {
                    list[0]
                }
            }
        }
    }

    interface ProDataApiCallback :
        IApiCallback<ProDataApiInput, ProfessionalUserInfo, ProDataApiError>

    fun getProData(input: ProDataApiInput, callback: ProDataApiCallback)


    enum class ProDataType {
        ALL,
        USER_DETAILS,
        ACTIVITY,
        CONTACTS,
        REVIEWS,
        LISTINGS,
        PAST_SALES
    }


}
