package com.galvedex.android.webservices.api.renterprofile

import com.galvedex.android.data.renterresume.GetRenterResumeResult
import com.galvedex.android.data.renterresume.RenterResume
import com.galvedex.android.data.renterresume.RenterResumeField
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Used to make calls to the renter profile web service
 */
interface RenterProfileApi {
    /**
     * Gets the renter profile
     */
    fun getRenterProfile(input: GetRenterProfileInput, callback: IGetRenterProfileCallback)

    /**
     * Updates the renter profile
     */
    fun updateRenterProfile(input: UpdateRenterProfileInput, callback: IUpdateRenterProfileCallback)

    /**
     * input for the get renter profile call
     *
     * @param renterProfileVersion
     * the version of the renter profile the client is currently holding, or an
     * empty string if no profile is being held
     */
    data class GetRenterProfileInput constructor(val renterProfileVersion: String)

    /**
     * input for the update renter profile call
     *
     * @param updatedFields
     * the fields on the RenterResume that need to be updated
     * @param renterResume
     * the renter resume to update with
     */
    data class UpdateRenterProfileInput constructor(val updatedFields: List<RenterResumeField>, val renterResume: RenterResume)

    /**
     * callback parameter for the get resume call
     */
    interface IGetRenterProfileCallback : IApiCallback<GetRenterProfileInput, GetRenterResumeResult, RenterProfileApiError>

    /**
     * callback parameter for the update resume call
     */
    interface IUpdateRenterProfileCallback : IApiCallback<UpdateRenterProfileInput, Void, RenterProfileApiError>

    /**
     * Enumeration that defines each error condition
     */
    enum class RenterProfileApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        // NO_ERROR is a member of the error set, so getErrorByCode(0) returns it rather than
        // SERVER_ERROR. Codes 4701 to 4710 are service codes. The negative codes overlap with
        // other APIs only partly: -3 means CLIENT_ERROR here but RESPONSE_PARSE_ERROR in the push
        // API.
        NO_ERROR(0),
        IO_EXCEPTION(4701),
        INVALID_LOGIN(4702),
        INVALID_ACTION(4703),
        INSECURE_CALL(4704),
        EMPTY_FIELD_LIST(4705),
        INVALID_RENTER_RESUME_VERSION(4706),
        NO_RENTER_RESUME(4707),
        GENERIC_SERVER_ERROR(4708),
        PARAM_PARSE_ERROR(4709),
        UPDATE_RENTER_RESUME_ERROR(4710),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * The codes are distinct, so at most one constant matches. An unknown code, such as
             * 500, falls back to SERVER_ERROR without logging.
             */
            fun getErrorByCode(errorCode: Int): RenterProfileApiError {
                val matches = values().filter { it.mErrorCode == errorCode }
                return if (matches.isEmpty()) SERVER_ERROR else matches[0]
            }
        }
    }
}
