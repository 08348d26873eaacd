/*
 * Describes one dashboard section by type, with headings, optional progress and button, and an
 * open flag.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

data class DashboardSectionUiState(
    val type: DashboardSectionType,
    val headerText: String,
    val subtitleText: String,
    val progress: Float?,
    val cta: DashboardSectionCta?,
    val open: Boolean,
)
