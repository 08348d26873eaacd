/*
 * One composable entry point: callers pass the layout modifier, the bar's orientation and the
 * handler that receives the buttons' user events.
 */
package com.galvedex.android.hdp.framework.ui.state.cta

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the listing page's call-to-action button bar.
 */
interface CtaButtonBarProvider {
    @Composable
    fun BuildCtaButtonBar(modifier: Modifier, orientation: Orientation, eventHandler: (HdpUserEvent) -> Unit)
}
