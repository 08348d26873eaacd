/*
 * Sealed, so a when over these actions must handle both web and native navigation.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

// Navigation actions triggered from the pre-qualification dashboard
sealed interface PreQualificationNavAction {
    data class DashboardWebNavigation(val navActionUrl: String?) : PreQualificationNavAction

    /**
     * sectionType is private, so outside code reads only analyticsTag and loanId, though equality
     * still compares it.
     */
    data class DashboardNativeNavigation(
        val analyticsTag: String,
        private val sectionType: DashboardSectionType?,
        val loanId: String,
    ) : PreQualificationNavAction
}
