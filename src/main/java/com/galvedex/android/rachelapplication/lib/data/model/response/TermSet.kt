/*
 * Wraps a single nullable status string for a term set.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class TermSet(
    val status: String?,
)
