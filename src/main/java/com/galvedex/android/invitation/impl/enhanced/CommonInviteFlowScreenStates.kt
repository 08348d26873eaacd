/*
 * Holds the shared failure screens an invite flow can show. Each implements InviteScreenState, so
 * the flow can render it and read its clickstream events through the same interface. The landing
 * error wraps the error data it is built with. The generic error is one stateless instance.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.invitation.impl.ui.landing.container.InviteAcceptanceError
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData
import com.galvedex.android.invitation.model.model.ClickstreamHolder
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteScreenState

object CommonInviteFlowScreenStates {

    data class LandingScreenErrorState(
        private val data: InviteAcceptanceErrorData,
        override val commonFlowData: CommonFlowData,
    ) : InviteScreenState {
        /**
         * Read once at construction from the wrapped error data.
         */
        override val clickstreamEvents: ClickstreamHolder? = data.clickstreamEvents

        @Composable
        override fun RenderScreen(
            modifier: Modifier,
            onActionHandler: (InviteAction, InviteScreenState) -> Unit
        ) {
            // onActionHandler is ignored here, and rendering goes to the landing error composable
            // with the wrapped data.
            InviteAcceptanceError(modifier, data)
        }

    }

    data object GenericErrorState : InviteScreenState {
        /**
         * A default CommonFlowData is used because this error carries no flow context.
         */
        override val commonFlowData: CommonFlowData = CommonFlowData()

        override val clickstreamEvents: ClickstreamHolder? = null

        @Composable
        override fun RenderScreen(
            modifier: Modifier,
            onActionHandler: (InviteAction, InviteScreenState) -> Unit
        ) {
            // No retry callback is passed and onActionHandler is never called, so this screen
            // offers no action.
            ZgIlluminateErrorScreen(modifier = modifier, onClick = null)
        }

    }
}
