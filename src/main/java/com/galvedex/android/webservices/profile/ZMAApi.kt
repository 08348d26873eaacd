/*
 * Declares the account API together with the Moshi shapes it reads and writes. AccountInfoJson
 * nests profile, name, metadata and consents; NameInput and ConsentApiInput are request bodies;
 * ZMAApiError maps status codes to error values. A name update comes both as a callback call that
 * returns a cancel handle and as a suspend call, while a consent update comes only as a suspend
 * call.
 */
package com.galvedex.android.webservices.profile

import com.squareup.moshi.JsonClass
import com.galvedex.android.data.AccountInfo
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * The mobile account API: reads the signed-in account (profile, metadata, consents) and updates
 * its name and market-analysis consent.
 */
interface ZMAApi {

    /**
     * Every field of the response shapes is nullable, so a missing section or key parses as null
     * instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class AccountInfoJson(
        val profile: ProfileJson?,
        val metadata: MetadataJson?,
        val consents: ConsentsJson?
    )

    @JsonClass(generateAdapter = true)
    data class ProfileJson(
        val emailAddress: String?,
        val hasPassword: Boolean?,
        val isProfessionalUser: Boolean?,
        val name: NameJson?
    )

    @JsonClass(generateAdapter = true)
    data class NameJson(
        val displayName: String?,
        val firstName: String?,
        val lastName: String?
    )

    @JsonClass(generateAdapter = true)
    data class MetadataJson(
        val encodedZuid: String?,
        val loginState: String?
    )

    @JsonClass(generateAdapter = true)
    data class ConsentsJson(
        val zillowMarketAnalysis: Boolean?
    )

    /**
     * The request-side name, which unlike NameJson has no displayName.
     */
    @JsonClass(generateAdapter = true)
    data class Name(
        val firstName: String?,
        val lastName: String?
    )

    @JsonClass(generateAdapter = true)
    data class NameInput(val name: Name)

    /**
     * Sent as a body whose consents object holds the single consent flag.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentApiInput(val consents: ConsentsJson)

    enum class ZMAApiError(val mErrorCode: Int) : IGetError<Any> {
        /**
         * getErrorByCode matches on these numbers, so no two entries may share one; a 409 status
         * maps to CONSENT_SUBMITTED_ERROR.
         */
        USER_NOT_SIGNED_IN_ERROR(-6),
        CONSENT_SUBMITTED_ERROR(409),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        SERVER_ERROR(-1);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * An unlisted code is logged and treated as SERVER_ERROR, never null.
             */
            @JvmStatic
            fun getErrorByCode(errorCode: Int): ZMAApiError {
                // A linear scan over the five values: 409 returns CONSENT_SUBMITTED_ERROR, while
                // 404 matches none and falls through to the log.
                for (error: ZMAApiError in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Reading the account takes no input, so the input type is Unit; a name update passes
     * NameInput back and carries no result.
     */
    interface IAccountInfoCallback :
        IApiCallback<Unit, AccountInfo, ZMAApiError>

    interface INameCallback :
        IApiCallback<NameInput, Unit, ZMAApiError>

    fun getAccountInfo(callback: IAccountInfoCallback): ICancellableApi

    fun updateName(input: NameInput, callback: INameCallback): ICancellableApi

    suspend fun updateName(input: NameInput): ApiResponse<Unit, ZMAApiError>

    suspend fun updateConsent(input: ConsentApiInput): ApiResponse<Unit, ZMAApiError>
}
