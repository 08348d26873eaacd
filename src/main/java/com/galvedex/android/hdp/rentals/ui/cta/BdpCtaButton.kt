package com.galvedex.android.hdp.rentals.ui.cta

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A CTA button shown on BDP, composed in a row with [BdpCtaButtons].
 *
 * @property [ctaButtonState] The state of the button that this object represents.
 */
data class BdpCtaButton(
    private val ctaButtonState: CtaButtonState,
) : CtaButtonType {

    @Composable
    override fun RowScope.GetComposable(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // Passes the receiving RowScope on as scope, so the buttons are laid out inside the
        // caller's row.
        BdpCtaButtons(
            state = ctaButtonState,
            modifier = modifier,
            eventHandler = eventHandler
        )

    }

    /**
     * A host that lays out CTAs in a column gets no output from this type. It only renders through
     * the row variant.
     */
    @Composable
    override fun ColumnScope.GetComposable(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // Nothing is shown in a column.
    }
}
