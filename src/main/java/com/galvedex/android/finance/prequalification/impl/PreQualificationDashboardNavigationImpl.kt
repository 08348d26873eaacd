/*
 * Shows the pre-qualification dashboard for one loan, with a binding contributed to the app scope.
 * It feeds the external auth status into the view model, then acts on the view model's own copy of
 * that status. When unauthenticated, it asks the caller for login and marks authentication as
 * requested. When authenticated, it logs a dashboard-viewed clickstream event and queries the
 * dashboard. Retry repeats the same check, and every other UI event goes straight to the caller.
 */
package com.galvedex.android.finance.prequalification.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.prequalification.impl.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.impl.compose.PreQualificationDashboardScreenContainer
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardEvent
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardNavigation
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
class PreQualificationDashboardNavigationImpl @Inject constructor() : PreQualificationDashboardNavigation {
    @Composable
    override fun PreQualificationDashboardScreen(
        loanId: String,
        authStatusFlow: StateFlow<ZhlAuthStatus>,
        onDashboardEvent: (PreQualificationDashboardEvent) -> Unit
    ) {
        val viewModel: PreQualificationDashboardViewModel = tangleViewModel()
        // Collection pauses while the lifecycle is below STARTED, so status changes made in the
        // background arrive on return.
        val authStatus by authStatusFlow.collectAsStateWithLifecycle()
        val dashboardState by viewModel.state.collectAsStateWithLifecycle()

        // Runs again on each new auth status, so the view model always gets the latest external
        // value.
        LaunchedEffect(authStatus) {
            viewModel.onAuthStatus(authStatus)
        }

        // Keyed on the view model's status, not the collected flow, so these actions run once per
        // status change rather than on every recomposition.
        DisposableEffect(dashboardState.authenticationStatus) {
            when (dashboardState.authenticationStatus) {
                ZhlAuthStatus.Unauthenticated -> {
                    onDashboardEvent(PreQualificationDashboardEvent.OnLoginRequested)
                    viewModel.onAuthStatus(ZhlAuthStatus.AuthenticationRequested)
                }

                ZhlAuthStatus.Authenticated -> {
                    viewModel.onClickstreamEvent(DPAClickStreamUtil.createNewLaneEventPreApprovalDashboardViewed(loanId))
                    viewModel.onEvent(PreQualificationDashboardViewModel.Event.QueryDashboard(loanId))
                }

                else -> {
                    // No action then
                }
            }
            // Nothing to release; the effect is used only for its keyed one-time actions.
            onDispose {
            }
        }

        // Retry checks authentication again before it queries, so a failed load while logged out
        // leads to login instead of another query.
        val onEvent: (PreQualificationDashboardEvent) -> Unit = { event ->
            when (event) {
                is PreQualificationDashboardEvent.Retry -> {
                    // Any status other than Authenticated, including AuthenticationRequested,
                    // prompts login again.
                    if (dashboardState.authenticationStatus !== ZhlAuthStatus.Authenticated) {
                        onDashboardEvent(PreQualificationDashboardEvent.OnLoginRequested)
                        viewModel.onAuthStatus(ZhlAuthStatus.AuthenticationRequested)
                    } else {
                        viewModel.onEvent(PreQualificationDashboardViewModel.Event.QueryDashboard(loanId))
                    }
                }
                else -> onDashboardEvent(event)
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An error shows whenever errorText is non-null, whatever the loading flag says.
            PreQualificationDashboardScreenContainer(
                externalState = dashboardState.loanId,
                programId = dashboardState.preApprovalMilestoneStatus,
                isLoading = dashboardState.isLoading,
                isError = dashboardState.errorText != null,
                headerState = dashboardState.headerUiState,
                sections = dashboardState.sectionUiStates,
                contactsState = dashboardState.contactSectionUiState,
                onClickstreamEvent = viewModel::onClickstreamEvent,
                onPreQualificationDashboardEvent = onEvent
            )
        }
    }
}
