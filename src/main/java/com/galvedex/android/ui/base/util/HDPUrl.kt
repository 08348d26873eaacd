package com.galvedex.android.ui.base.util

import android.net.Uri

/**
 * A home details page URL, such as ".../homedetails/12-Elm-St/123_zpid/", and the zpid in it.
 */
class HDPUrl(url: String?) {

    val uri: Uri? = url?.let { Uri.parse(it) }

    /**
     * The number of the first "<number>_zpid" path segment, or -1 when the URL has none.
     */
    val zpid: Int = uri?.pathSegments
        ?.firstNotNullOfOrNull { segment ->
            segment.takeIf { it.endsWith(ZPID_SUFFIX) }?.removeSuffix(ZPID_SUFFIX)?.toIntOrNull()
        } ?: INVALID_ZPID

    private companion object {
        const val ZPID_SUFFIX = "_zpid"
        const val INVALID_ZPID = -1
    }
}
