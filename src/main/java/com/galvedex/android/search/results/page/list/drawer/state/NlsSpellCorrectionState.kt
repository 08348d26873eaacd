/*
 * Immutable value holding a query's spell-correction outcome; the defaults describe an uncorrected
 * query with no text.
 */
package com.galvedex.android.search.results.page.list.drawer.state

data class NlsSpellCorrectionState(
    val isCorrected: Boolean = false,
    val unCorrectedQuery : String? = null,
    val correctedQuery : String? = null,
)
