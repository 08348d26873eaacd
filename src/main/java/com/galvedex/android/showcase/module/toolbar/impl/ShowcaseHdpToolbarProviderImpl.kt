/*
 * Draws the showcase toolbar from a fixed ShowcaseHdpToolbarState by delegating to the
 * ShowcaseHdpToolbar composable.
 */
package com.galvedex.android.showcase.module.toolbar.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProvider
import com.galvedex.android.showcase.module.toolbar.impl.state.ShowcaseHdpToolbarState
import com.galvedex.android.showcase.module.toolbar.impl.ui.ShowcaseHdpToolbar

/**
 * Equality and hashing come from state alone. The internal constructor limits creation to this
 * module, such as the factory above.
 */
data class ShowcaseHdpToolbarProviderImpl internal constructor(
    private val state: ShowcaseHdpToolbarState,
) : ShowcaseHdpToolbarProvider {

    @Composable
    override fun BuildShowcaseHdpToolbar(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        enabled: Boolean,
    ) {
        // enabled maps to isMenuEnabled, and user events pass through to the caller's handler
        // unchanged.
        ShowcaseHdpToolbar(
            state = state,
            modifier = modifier,
            isMenuEnabled = enabled,
            eventHandler = eventHandler,
        )
    }
}
