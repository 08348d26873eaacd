package com.galvedex.android.illuminate.util.ext

import android.content.Intent
import android.net.Uri

internal val String.httpsUrl
    get() = with(Uri.parse(this)) {
        this.buildUpon().scheme("https").build().toString()
    }

/**
 * Only "" becomes null; whitespace-only strings are returned as they are.
 */
internal fun String.nonEmpty() = ifEmpty { null }

/**
 * A contact action's URI (tel:, mailto:, sms:) as the intent that opens it in the app the system
 * picks for its scheme.
 */
internal fun String.createContactNavActionNativeIntent(): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(this))
