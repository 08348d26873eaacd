/*
 * Renders the copilot screen by wrapping the content composable in a Zillow-branded themed
 * surface. The message list and the event callback pass through unchanged.
 */
package com.galvedex.android.conversationalai.impl.ui.compose

import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.conversationalai.impl.ui.event.BethCopilotScreenUiEvent

@Composable
fun BethCopilotScreen(
    messages: List<String> = emptyList(),
    onUiEvent: (BethCopilotScreenUiEvent) -> Unit,
) {
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
        // Messages default to an empty list, so the content never receives null for them.
        BethCopilotScreenContent(messages, onUiEvent)
    }
}
