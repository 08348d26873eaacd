/*
 * Gives the dashboard header required text, plus an optional subtitle and modal.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

data class DashboardHeaderUiState(
    val headerText: String,
    val headerSubtitle: String?,
    val actionModal: DashboardHeaderActionModal?,
)
