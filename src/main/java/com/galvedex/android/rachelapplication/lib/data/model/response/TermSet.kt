/*
 * A set of terms the user is asked to accept, with whether the accepted set is current.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class TermSet(
    val status: TermSetStatus?,
    val terms: List<TermV2>?,
    val id: TermSetId,
)
