/*
 * Runs the instant verification flow as a Compose screen driven by InstantVerificationViewModel.
 * The caller supplies the Plaid link status as a StateFlow and a set of navigation callbacks. Link
 * results and the active screen are forwarded to the view model. Navigation actions from the
 * screen container are logged as analytics events and then handed to the matching callback, so the
 * host decides how email, phone, web and Plaid link requests are opened. When the view model's
 * state reports the flow as finished, control returns through onEscapeAction or onBack.
 */
package com.galvedex.android.finance.instant.verification.impl

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.instant.verification.impl.compose.InstantVerificationScreenContainer
import com.galvedex.android.finance.instant.verification.impl.compose.screen.ErrorScreen
import com.galvedex.android.finance.instant.verification.pub.InstantVerificationNavigation
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import com.galvedex.android.finance.instant.verification.pub.analytics.DigitalPreApprovalAnalyticsEvent
import com.galvedex.android.finance.instant.verification.pub.analytics.trigger.DigitalPreApprovalTriggerSource
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * Has no state or dependencies of its own. The Anvil annotation binds it as the
 * InstantVerificationNavigation implementation in AppScope, so callers get it through injection.
 */
@ContributesBinding(AppScope::class)
class InstantVerificationNavigationImpl @Inject constructor() : InstantVerificationNavigation {
    @Composable
    override fun InstantVerificationScreen(
        plaidLinkResult: StateFlow<PlaidLinkViewModel.PlaidLinkStatus>,
        onBack: () -> Unit,
        onEscapeAction: (String) -> Unit,
        onEmail: (String) -> Unit,
        onPhone: (String) -> Unit,
        onTextOrCall: (String) -> Unit,
        onLinkPlaid: (String) -> Unit,
        onWeb: (Uri) -> Unit,
    ) {
        // The view model comes from Tangle, so it outlives recomposition and configuration changes
        // while the composable only reads its state.
        val viewModel: InstantVerificationViewModel = tangleViewModel()
        val state by viewModel.state.collectAsState()
        val activeScreen = state.activeScreen
        val plaidStatus by plaidLinkResult.collectAsState()
        // The effect is keyed on the status, so it reruns on each change. Initial is skipped so
        // nothing is reported before the link flow returns, and any other non-Success status is
        // reported as false; for example, Success sends OnPlaidLinkResult(true).
        LaunchedEffect(plaidStatus) {
            if (plaidStatus != PlaidLinkViewModel.PlaidLinkStatus.Initial) {
                viewModel.onEvent(InstantVerificationEvent.OnPlaidLinkResult(plaidStatus == PlaidLinkViewModel.PlaidLinkStatus.Success))
            }
        }
        // Keyed on both values so a late escape URL still reruns the check. isFinished is compared
        // with true, so a null value counts as not finished.
        LaunchedEffect(state.isFinished, state.escapeUrl) {
            // Leave the flow once finished, through the escape URL when one is set
            if (state.isFinished == true) {
                val escapeUrl = state.escapeUrl
                if (escapeUrl != null) {
                    onEscapeAction(escapeUrl)
                } else {
                    onBack()
                }
            }
        }

        // Keyed on the active screen, so analytics fire once per screen change rather than on
        // every recomposition.
        LaunchedEffect(activeScreen) {
            viewModel.onActiveScreenAnalytics(activeScreen)
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-null error replaces the whole flow, loading state included, with the error
            // screen.
            if (state.error == null) {
                InstantVerificationScreenContainer(
                    isLoading = state.isLoading,
                    activeScreen = activeScreen,
                    onEvent = viewModel::onEvent,
                    onNavigation = { action ->
                        when (action) {
                            is InstantVerificationNavigationAction.EmailNavigationAction -> {
                                // Only the second component of the returned pair is used. When it
                                // is null, no analytics event is sent, but the navigation callback
                                // below still runs.
                                val (_, triggerObject) = viewModel.getTriggerSourceFromActiveScreen(activeScreen)
                                if (triggerObject != null) {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject,
                                            DigitalPreApprovalTriggerSource.ZHL_EMAIL_LO,
                                        ),
                                    )
                                }
                                // The callback runs after the event is queued, so the contact is
                                // logged before the host leaves the screen.
                                onEmail(action.email)
                            }
                            is InstantVerificationNavigationAction.PhoneNavigationAction -> {
                                val (_, triggerObject) = viewModel.getTriggerSourceFromActiveScreen(activeScreen)
                                if (triggerObject != null) {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject,
                                            DigitalPreApprovalTriggerSource.ZHL_CALL_LO,
                                        ),
                                    )
                                }
                                onPhone(action.phoneNumber)
                            }
                            is InstantVerificationNavigationAction.TextOrActionNavigationAction -> {
                                // Text-or-call requests are tagged with the same trigger source as
                                // the phone branch, and the callback receives action.phone.
                                val (_, triggerObject) = viewModel.getTriggerSourceFromActiveScreen(activeScreen)
                                if (triggerObject != null) {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.LoContactEvent(
                                            triggerObject,
                                            DigitalPreApprovalTriggerSource.ZHL_CALL_LO,
                                        ),
                                    )
                                }
                                onTextOrCall(action.phone)
                            }
                            is InstantVerificationNavigationAction.PlaidNavigationAction -> {
                                // Here the trigger object only decides whether the event is sent;
                                // the event itself carries a fixed trigger source.
                                val (_, triggerObject) = viewModel.getTriggerSourceFromActiveScreen(activeScreen)
                                if (triggerObject != null) {
                                    viewModel.onTrackAnalyticsEvent(
                                        DigitalPreApprovalAnalyticsEvent.ViewContentEventGuidedFlowQuestionPage(
                                            DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_VERIFICATION,
                                        ),
                                    )
                                }
                                // The token is passed to the host, which runs the link flow; its
                                // outcome comes back through plaidLinkResult.
                                onLinkPlaid(action.token)
                            }
                            is InstantVerificationNavigationAction.WebNavigationAction -> onWeb(action.uri)
                        }
                    },
                )
            } else {
                // Retry calls screenReset on the view model; clearing the error there brings back
                // the container branch.
                ErrorScreen(onRetryClick = viewModel::screenReset)
            }
        }
    }
}
