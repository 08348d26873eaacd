package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A module whose content depends on how far it has scrolled into view.
 */
interface VisibleOffsetDependentModule {
    /**
     * Whether an item whose top sits at [visibleOffsetPercentage] of the viewport (0 top, 1 bottom)
     * has reached this module's threshold.
     */
    fun isAtVisibleOffsetThresholdPercentage(visibleOffsetPercentage: Float): Boolean

    @Composable
    fun GetVisibleOffsetDependentComposable(
        isVisible: (() -> Boolean)?,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    )
}
