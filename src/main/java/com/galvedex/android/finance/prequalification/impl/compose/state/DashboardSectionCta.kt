/*
 * Describes a section button: its label, whether it is primary, and an optional navigation target.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

data class DashboardSectionCta(
    val text: String,
    val isPrimary: Boolean,
    val navAction: PreQualificationNavAction?,
)
