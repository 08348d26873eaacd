package com.galvedex.android.copilot.richobject.disclaimers.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the disclaimers of a chat response, one block of text per entry.
 */
interface DisclaimersRichObjectProvider {
    @Composable
    fun DisclaimersRichObject(modifier: Modifier, disclaimers: List<String>)
}
