/*
 * Holds an optional title and body text for a header modal.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

data class DashboardHeaderActionModal(
    val title: String?,
    val content: String?,
)
