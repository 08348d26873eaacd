/*
 * Wraps a CtaButtonState as a CtaButtonType so that the state renders through
 * DefaultOffMarketCtaButton when the button sits in a row, while placing it in a column draws
 * nothing. As a data class, two buttons compare equal whenever their states are equal.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OffMarketCtaButton(private val state: CtaButtonState) : CtaButtonType {

    @Composable
    override fun RowScope.GetComposable(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // The caller's modifier and event handler are forwarded unchanged, so any HdpUserEvent
        // emitted here reaches the caller.
        DefaultOffMarketCtaButton(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler
        )
    }

    // Nothing is shown in a column layout
    @Composable
    override fun ColumnScope.GetComposable(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
    }
}
