/*
 * Declares the composable entry point for the dashboard: it takes a loan id and the auth status as
 * a StateFlow, and reports user actions through onEvent.
 */
package com.galvedex.android.finance.prequalification.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import kotlinx.coroutines.flow.StateFlow

public interface PreQualificationDashboardNavigation {
    @Composable
    public fun PreQualificationDashboardScreen(
        loanId: String,
        zhlAuthStatus: StateFlow<ZhlAuthStatus>,
        onEvent: (PreQualificationDashboardEvent) -> Unit,
    )
}
