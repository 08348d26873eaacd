package com.galvedex.android.virtualstaging.impl.model

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

/**
 * Builds the URL of a federated photo from its key, room type, style and variant.
 * Returns null when any of the text inputs is blank.
 */
@StabilityInferred(parameters = 1)
internal class FederatedPhotoUrlBuilder @Inject constructor() {
    internal fun build(
        baseUrl: String,
        photoKey: String,
        roomType: String,
        selectedStyle: String,
        variantId: Int
    ): String? {
        if (listOf(baseUrl, photoKey, roomType, selectedStyle).any { it.isBlank() }) {
            return null
        }
        // variantId is not checked above, so any Int ends up in the name. Example: key k, room r,
        // style s, variant 2 gives k-r-s-2-sc_1920_1280.jpg.
        val paramsList =
            listOf(photoKey, roomType, selectedStyle, variantId.toString(), "sc_1920_1280")
        // baseUrl is taken as an already-encoded path; only the file name segment gets
        // percent-encoded.
        return Uri.Builder()
            .encodedPath(baseUrl)
            .appendPath("${paramsList.joinToString(separator = "-")}.jpg")
            .toString()
    }
}
