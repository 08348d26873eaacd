/*
 * Carries chip and tooltip text, flags for showing the tooltip and call to action, the action
 * itself and the experiment, all nullable.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MortgageChipData(
    val chipCopyText: String?,
    val showTooltip: Boolean? = null,
    val tooltipCopyText: String? = null,
    val showCTA: Boolean?,
    val mortgageCTA: MortgageCTA?,
    val chipExperiment: MortgageExperiment?
)
