/*
 * Models each screen of an invite-acceptance flow as a state that can draw itself. Each state
 * carries the shared CommonFlowData and exposes its clickstream events, usually taken from its own
 * data. RenderScreen draws the matching composable and reports every user action to
 * onActionHandler together with the state that produced it. The handler therefore learns both what
 * happened and which screen it happened on, and can decide what state comes next.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationModel
import com.galvedex.android.invitation.impl.ui.cyol.InviteAcceptSuccessScreen
import com.galvedex.android.invitation.impl.ui.cyol.MyAgentReconciliationScreen
import com.galvedex.android.invitation.impl.ui.landing.components.InviteStyledAlertDialog
import com.galvedex.android.invitation.impl.ui.landing.container.InviteAcceptanceContent
import com.galvedex.android.invitation.impl.ui.landing.container.InviteAcceptanceError
import com.galvedex.android.invitation.impl.ui.model.container.toContainerState
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContentData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData
import com.galvedex.android.invitation.model.InviteAcceptedConfirmationData
import com.galvedex.android.invitation.model.InviteMyAgentReconciliationData
import com.galvedex.android.invitation.model.model.ClickstreamHolder
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteScreenState

/**
 * Every variant implements both clickstreamEvents and RenderScreen, so a holder can render or
 * track any flow step without knowing its concrete type.
 */
sealed interface CyolFlowScreenStates : InviteScreenState {

    /**
     * The two flags default to false, so a plain landing state shows no decline modal and does not
     * resume accepting on its own.
     */
    data class LandingScreenContentState(
        val data: InviteAcceptanceContentData,
        val showDeclineConfirmationModal: Boolean = false,
        val continueAcceptFlow: Boolean = false,
        override val commonFlowData: CommonFlowData
    ) : CyolFlowScreenStates {
        override val clickstreamEvents: ClickstreamHolder?
            get() = data.clickstreamHolder

        @Composable
        override fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit) {
            // The same content data renders differently depending on whether an acceptance is
            // already in progress and whether the user is logged in, both read from
            // commonFlowData.
            val content = data.toContainerState(
                inviteAcceptanceInProgress = commonFlowData.inviteAcceptanceInProgress,
                isUserLoggedIn = commonFlowData.userLoggedIn
            )

            // Resumes the accept flow automatically once requested
            LaunchedEffect(continueAcceptFlow) {
                // The effect is keyed on continueAcceptFlow, so it reruns only when the flag
                // changes. A recomposition with the flag still true does not send
                // AcceptInviteClicked a second time.
                if (continueAcceptFlow) {
                    // A qualified this is needed here because inside LaunchedEffect a plain this
                    // would be the coroutine scope, not this state.
                    onActionHandler(InviteAction.AcceptInviteClicked, this@LandingScreenContentState)
                }
            }

            // In these plain lambdas this is the landing state itself, so every action is reported
            // against the current state instance.
            InviteAcceptanceContent(
                modifier = modifier,
                state = content,
                headingStyle = Constellation.textStyle.headingMedium,
                onAcceptInviteClick = { onActionHandler(InviteAction.AcceptInviteClicked, this) },
                onDeclineInviteClick = { onActionHandler(InviteAction.DeclineInviteClicked, this) },
                onLinkClick = { linkUrl -> onActionHandler(InviteAction.LinkClicked(linkUrl), this) }
            )

            if (showDeclineConfirmationModal) {
                // The button wiring is as follows: ConfirmDeclineModal goes out through the
                // confirm button and CancelDeclineModal through the cancel button. A dismiss sends
                // nothing, so showDeclineConfirmationModal only changes in response to one of the
                // two buttons.
                InviteStyledAlertDialog(
                    title = content.declineModalTitle,
                    description = content.declineModalDescription,
                    confirmButtonText = content.declineModalConfirmText,
                    cancelButtonText = content.declineModalDeclineText,
                    onConfirmButtonClick = { onActionHandler(InviteAction.ConfirmDeclineModal, this) },
                    onCancelButtonClick = { onActionHandler(InviteAction.CancelDeclineModal, this) },
                    onDismissRequest = {}
                )
            }
        }
    }

    data class LandingScreenErrorState(
        val data: InviteAcceptanceErrorData,
        override val commonFlowData: CommonFlowData
    ) : CyolFlowScreenStates {
        override val clickstreamEvents: ClickstreamHolder?
            get() = data.clickstreamHolder

        @Composable
        override fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit) {
            // Error state only displays; it never calls onActionHandler.
            InviteAcceptanceError(modifier = modifier, data = data)
        }
    }

    data class AcceptSuccessScreenState(
        val data: InviteAcceptedConfirmationData?,
        val redirectUrl: String,
        override val commonFlowData: CommonFlowData
    ) : CyolFlowScreenStates {
        override val clickstreamEvents: ClickstreamHolder?
            get() = data?.clickstreamHolder

        @Composable
        override fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit) {
            // A null data field renders nothing at all.
            data?.let { successData ->
                InviteAcceptSuccessScreen(modifier = modifier, model = successData) {
                    // Continuing passes redirectUrl along with the action, so the handler receives
                    // the redirect target directly.
                    onActionHandler(InviteAction.AcceptSuccessContinueClicked(redirectUrl), this)
                }
            }
        }
    }

    data class LoadingScreenState(
        override val commonFlowData: CommonFlowData
    ) : CyolFlowScreenStates {
        /**
         * Loading has no analytics, so this is a stored null rather than a getter.
         */
        override val clickstreamEvents: ClickstreamHolder? = null

        @Composable
        override fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit) {
            ZgIlluminateLoadingSpinner(modifier = modifier)
        }
    }

    data class MyAgentReconciliationScreenState(
        val data: InviteMyAgentReconciliationData,
        override val commonFlowData: CommonFlowData,
    ) : CyolFlowScreenStates {
        override val clickstreamEvents: ClickstreamHolder?
            get() = data.clickstreamHolder

        @Composable
        override fun RenderScreen(modifier: Modifier, onActionHandler: (InviteAction, InviteScreenState) -> Unit) {
            // The data must actually be a MyAgentReconciliationModel; any other implementation
            // throws IllegalArgumentException during composition.
            val reconciliationData = data as? MyAgentReconciliationModel
                ?: throw IllegalArgumentException("Attempted to invoke MyAgentReconciliationScreen with an invalid model")
            MyAgentReconciliationScreen(
                modifier = modifier,
                model = reconciliationData,
                onConfirm = { onActionHandler(InviteAction.AcceptInviteClicked, this) },
                onBack = { onActionHandler(InviteAction.BackPressed, this) }
            )
        }
    }
}
