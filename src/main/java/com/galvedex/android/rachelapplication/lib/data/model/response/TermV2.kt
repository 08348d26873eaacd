package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/**
 * One term of a term set: the version the user accepted (null when never accepted), the current
 * version, and what the term shows.
 */
@Keep
data class TermV2(
    val acceptanceDateTime: String?,
    val acceptedVersion: Int?,
    val currentVersion: Int?,
    val id: String?,
    val content: TermContent?,
)
