package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * API for photo carousel urls.
 */
interface PhotoCarouselApi {
    /**
     * Fetch photo carousel urls.
     *
     * @param input Input params.
     * @param callback Result callback defined via [IPhotoCarouselApiCallback].
     * @return Cancellable api to cancel network request.
     */
    fun getPhotoCarouselUrls(
        input: PhotoCarouselApiInput,
        callback: IPhotoCarouselApiCallback
    ): ICancellableApi

    /**
     * Encapsulated and type safe callback.
     */
    interface IPhotoCarouselApiCallback : IApiCallback<PhotoCarouselApiInput, PhotoCarouselDataContainer, PhotoCarouselApiError>

    /**
     * Encapsulated and type safe input parameters.
     */
    data class PhotoCarouselApiInput(
        val queryId: String = "0727afb52c9c9a29a9763a9898b1ddb4",
        val variables: Map<String, String>
    )

    // Api Error
    enum class PhotoCarouselApiError constructor(val mErrorCode: Int) :
        IGetError<Any> {
        /**
         * The negative codes are not HTTP statuses. The positive ones equal the HTTP status values
         * 401, 403 and 404.
         */
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Never returns null. Any code not in the table is logged and falls back to
             * SERVER_ERROR, so 500 maps to SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): PhotoCarouselApiError {
                for (value in values()) {
                    if (code == value.mErrorCode) {
                        return value
                    }
                }

                //default error
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}
