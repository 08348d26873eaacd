/*
 * Wraps showcase CTA buttons as CtaButtonType values that a host can place in a row or a column.
 * Each variant holds its state and, when a GetComposable extension is called, passes that state,
 * the caller's modifier and the event handler to a UI component. User events return only through
 * that handler.
 */
package com.galvedex.android.showcase.module.cta.impl

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.cta.impl.ui.ShowcaseContactAgentButton
import com.galvedex.android.showcase.module.cta.impl.ui.ShowcaseRequestTourButton
import com.galvedex.android.showcase.module.cta.impl.ui.state.ShowcaseAgentCtaState

/**
 * Holds no state of its own, since it is an object; every per-button value lives in the data class
 * instances.
 */
object ShowcaseCtaButtonType {

    // Example implementation of an agent contact button, rendered by ShowcaseContactAgentButton (ui component).
    data class ContactAgent(private val ctaButtonState: ShowcaseAgentCtaState, private val isPrimaryButton: Boolean) : CtaButtonType {
        @Composable
        override fun RowScope.GetComposable(
            modifier: Modifier,
            eventHandler: (HdpUserEvent) -> Unit
        ) {
            // The row variant forwards the modifier.
            ShowcaseContactAgentButton(ctaButtonState, modifier, eventHandler)
        }

        @Composable
        override fun ColumnScope.GetComposable(
            modifier: Modifier,
            eventHandler: (HdpUserEvent) -> Unit
        ) {
            // As in the row variant, the caller's modifier reaches the button here, so sizing or
            // padding set by a column host takes effect.
            ShowcaseContactAgentButton(ctaButtonState, modifier, eventHandler)
        }
    }

    // Example implementation of a Request Tour button, rendered by ShowcaseRequestTourButton (ui component).
    data class RequestTour(private val ctaButtonState: CtaButtonState) : CtaButtonType {
        @Composable
        override fun RowScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
            ShowcaseRequestTourButton(
                ctaButtonState, modifier, eventHandler
            )
        }

        /**
         * Makes the same call as the row case, so RequestTour renders the same in either layout
         * apart from what the host's modifier applies.
         */
        @Composable
        override fun ColumnScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
            ShowcaseRequestTourButton(
                ctaButtonState, modifier, eventHandler
            )
        }
    }
}
