/*
 * Pairs a required integer rating value with optional rating and severity text.
 */
package com.galvedex.android.hdp.climatedata.ui.state

data class SeverityLabel(
    val rating: String?, val ratingValue: Int, val severity: String? )
