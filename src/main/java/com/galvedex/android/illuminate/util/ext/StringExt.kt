package com.galvedex.android.illuminate.util.ext

import android.net.Uri

internal val String.httpsUrl
    get() = with(Uri.parse(this)) {
        this.buildUpon().scheme("https").build().toString()
    }

/**
 * Only "" becomes null; whitespace-only strings are returned as they are.
 */
internal fun String.nonEmpty() = ifEmpty { null }
