package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** One "remind me later" choice of the buying power offer: what is sent, shown and confirmed, and
 * what it is used for. */
@Keep
data class GetOptOutOption(
    val value: String?,
    val displayName: String?,
    val toastDisplayText: String?,
    val usageTags: List<String>? = null,
)
