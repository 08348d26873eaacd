/*
 * Builds the renter profile form URL from a base URL and form settings. Each value is appended as
 * an encoded query parameter, and the queue id is skipped when it is null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util

import android.net.Uri

internal fun renterProfileUrl(
    baseUrl: String,
    zpid: Int,
    pageType: String,
    rentalsQueueId: Int?,
    closeRenterProfileOnSubmit: Boolean,
    deviceId: String,
): String {
    return Uri.parse("$baseUrl/rentals/ui/rcf/RcfUi?customFormType=renter_profile")
        .buildUpon()
        .appendQueryParameter("zpid", zpid.toString())
        .appendQueryParameter("pageType", pageType)
        .appendQueryParameterIfNotNull("rentalsQueueId", rentalsQueueId?.toString())
        .appendQueryParameter("shouldCloseOnSubmit", closeRenterProfileOnSubmit.toString())
        .appendQueryParameter("deviceId", deviceId)
        .build()
        .toString()
}

private fun Uri.Builder.appendQueryParameterIfNotNull(
    key: String,
    value: String?
): Uri.Builder {
    // On null the builder comes back unchanged, so the key is left out entirely rather than sent
    // empty or as the text null.
    return if (value != null) {
        appendQueryParameter(key, value)
    } else this
}
