package com.galvedex.android.copilot.richobject.sources.button.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the button under a chat response that opens the list of its sources.
 */
interface SourcesButtonRichObjectProvider {
    @Composable
    fun SourcesButtonRichObject(modifier: Modifier, onSourcesSelected: () -> Unit)
}
