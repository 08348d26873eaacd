package com.galvedex.android.webservices.api.property

import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Public interface class responsible for making property image upload and delete calls and handling their responses.
 */
interface PropertyImageApi {
    interface IPropertyImageApiCallback<V, T> :
        IApiCallback<V, T, PropertyImageApiError>

    data class PropertyImageDeleteApiInput(val imageId: String)

    data class PropertyImageUploadApiInput(
            val zpid: Int,
            val filePath: String
    )

    /**
     * Extends the shared -1 to -3 codes with -4 and -6. There is no -5 entry, so a -5 falls back
     * to SERVER_ERROR.
     */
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
             * Returns the first entry whose code matches. Any unmatched code is logged and mapped
             * to SERVER_ERROR rather than failing.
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


    /**
     * A successful upload yields the ImageURL of the new image. A delete yields only Void?, so
     * success carries no data.
     */
    fun uploadImage(input: PropertyImageUploadApiInput, callback: IPropertyImageApiCallback<PropertyImageUploadApiInput, ImageURL>)

    fun deleteImage(input: PropertyImageDeleteApiInput, callback: IPropertyImageApiCallback<PropertyImageDeleteApiInput, Void?>)

    companion object
}
