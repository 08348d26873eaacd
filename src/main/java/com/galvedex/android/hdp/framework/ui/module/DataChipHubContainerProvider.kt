/*
 * Supplies a hub container that places the given content in a box filling the available width and
 * pinned to the top start corner.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

class DataChipHubContainerProvider : HdpHubContainerProvider {
    @Composable
    override fun GetComposable(
        modifier: Modifier,
        dataChipModifier: Modifier,
        type: HdpHubContainerExpansionLinkType?,
        eventHandler: (HdpUserEvent) -> Unit,
        header: @Composable (() -> Unit)?,
        content: @Composable () -> Unit
    ) {
        // The caller's modifier is applied first, then full width, then dataChipModifier, so any
        // size or padding in dataChipModifier acts on the already stretched box.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .then(dataChipModifier),
            contentAlignment = Alignment.TopStart
        ) {
            // Only content is drawn inside the box, so whatever title or expansion link the other
            // inputs describe must appear inside that content.
            content()
        }
    }
}
