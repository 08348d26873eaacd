/*
 * Hides how the explainer button is drawn: callers pass only visibility, an event callback and a
 * modifier.
 */
package com.galvedex.android.showcase.module.explainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface ExplainerButtonProvider {
    @Composable
    fun BuildExplainerButton(
        visible: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    )
}
