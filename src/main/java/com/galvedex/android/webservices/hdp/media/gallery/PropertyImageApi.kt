/*
 * Declares the contract for uploading and deleting a property's images, with typed inputs, a
 * callback bound to this API's own error enum, and a mapping from numeric server error codes to
 * those enum values. Callers build an input and pass a callback typed to that input and the
 * expected result, then receive either the result or a PropertyImageApiError.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface PropertyImageApi {
    interface IPropertyImageApiCallback<V, T> :
        IApiCallback<V, T, PropertyImageApiError>

    data class PropertyImageDeleteApiInput(val imageId: String)

    @StabilityInferred(parameters = 1)
    data class PropertyImageUploadApiInput(val zpid: Int, val filePath: String)

    enum class PropertyImageApiError(val mErrorCode: Int) : IGetError<Any?> {
        // -1 reserved for generic application server exceptions
        SERVER_ERROR(-1),
        // -2 reserved for generic timeout errors
        TIMEOUT(-2),
        // -3 reserved for JSON parse errors
        RESPONSE_PARSE_ERROR(-3),
        // (-4 Maximum Images for Your Home Has Been Reached)
        HOME_COUNT_EXCEED_ONE(-4),
        // (-6 Authentication Error)
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Linear scan over all five constants; an unknown code such as -5 is logged and mapped
             * to SERVER_ERROR, so callers never receive null.
             */
            fun getErrorByCode(code: Int): PropertyImageApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    fun uploadImage(input: PropertyImageUploadApiInput, callback: IPropertyImageApiCallback<PropertyImageUploadApiInput, ImageURL>)

    fun deleteImage(input: PropertyImageDeleteApiInput, callback: IPropertyImageApiCallback<PropertyImageDeleteApiInput, Void>)
}
