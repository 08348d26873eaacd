/*
 * Declares the saved-homes fetch call and the errors it can report. getSaveHomes starts a request
 * and returns a handle that can cancel it; the callback is typed by this input, the result
 * container and the error enum. Error codes from elsewhere are turned back into enum values
 * through getErrorByCode.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * Fetches the user's saved homes together with the co-shopper's (see RetrofitSaveHomesApi).
 */
interface SaveHomesApi {
    fun getSaveHomes(
        input: SaveHomesApiInput,
        callback: ISaveHomesApiCallback
    ): ICancellableApi

    interface ISaveHomesApiCallback : IApiCallback<SaveHomesApiInput, SaveHomesContainer, SaveHomesApiError>

    data class SaveHomesApiInput(val justMyHomes: Boolean = false)

    /**
     * Each value has a distinct code, so a lookup by code matches at most one value.
     */
    enum class SaveHomesApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        RESPONSE_PARSE_ERROR(-4),
        AUTH_ERROR(-6),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * This is a linear scan over all values, so 404 returns NOT_FOUND. An unlisted code
             * such as 500 or -5 is logged and falls back to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): SaveHomesApiError {
                for (value in values()) {
                    if (code == value.mErrorCode) {
                        return value
                    }
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}
