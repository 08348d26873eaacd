package com.galvedex.android.webservices.api.claimedhomes

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

interface ClaimedHomesApi {
    interface ClaimedHomesApiInput {
        val act: ClaimedHomesAction
    }

    /**
     * keyword is the string sent as the action, which is why DELETE uses "del".
     */
    enum class ClaimedHomesAction(val keyword: String) {
        LIST("list"),
        ADD("add"),
        DELETE("del");

        companion object {
            @JvmStatic
            fun getCommand(commandString: String): ClaimedHomesAction? = values().find { it.keyword == commandString }
        }
    }

    /**
     * Class used for defining the input arguments to a list_claimed_homes() API request
     */
    data class ListClaimedHomesApiInput(val v: Int = 1, override val act: ClaimedHomesAction = ClaimedHomesAction.LIST) : ClaimedHomesApiInput

    /**
     * Class used for defining the input arguments to a edit_claimed_homes() API request
     */
    data class EditClaimedHomesApiInput(val v: Int = 1, override val act: ClaimedHomesAction, val zpid: Int, val claimType: String, val claimSubType: String?) : ClaimedHomesApiInput {
        /**
         * This constructor always sets v to 1, so callers can omit it while the primary
         * constructor still puts v first.
         */
        constructor(act: ClaimedHomesAction, zpid: Int, claimType: String, claimSubType: String?) : this(1, act, zpid, claimType, claimSubType)
    }

    /**
     * Error codes are negative. -4 and -5 are not defined here.
     */
    enum class ClaimedHomesApiError(val mErrorCode: Int): IGetError<Any> {
        SERVER_ERROR(-1), TIMEOUT(-2), RESPONSE_PARSE_ERROR(-3), AUTH_ERROR(-6);

        override fun getErrorCode(): Int = mErrorCode

        companion object {
            /**
             * Codes without a matching entry, such as -4 or -5, are logged and mapped to
             * SERVER_ERROR, so this never returns null.
             */
            fun getErrorByCode(code: Int) = values().firstOrNull{ code == it.mErrorCode} ?: SERVER_ERROR.also{
                ZLog.error("Invalid/untracked error code: $code")
            }
        }
    }

    /**
     * Suspension function to get claimed homes and return the response synchronously.
     * For use if running on a background coroutine thread, it will free that tread while waiting, and the function will resume on that same thread.
     */
    suspend fun getListClaimedHomes(): ApiResponse<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>?, ClaimedHomesApiError>

    /**
     * Starts the async process to get claimed homes and return the response async via Callback
     * @param input - Api Query Parameters represented as a model class
     * @param callback - Callback Interface
     */
    fun callListClaimedHomes(input: ListClaimedHomesApiInput, callback: IClaimedHomesApiCallback)

    /**
     * Starts the async process to add or delete a home to the claimed homes array.
     * @param input - Api Query Parameters represented as a model class
     * @param callback - Callback Interface
     */
    fun callEditClaimedHomes(input: EditClaimedHomesApiInput, callback: IClaimedHomesApiCallback)
}
