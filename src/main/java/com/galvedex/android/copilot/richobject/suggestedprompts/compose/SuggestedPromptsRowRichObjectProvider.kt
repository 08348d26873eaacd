package com.galvedex.android.copilot.richobject.suggestedprompts.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Suggested Prompts rich object implementation to display suggested prompts surface
 */
interface SuggestedPromptsRowRichObjectProvider {
    /**
     * Render the suggested prompts surface
     *
     * @param modifier Modifier to be applied to the layout
     * @param suggestedPrompts List of suggested prompts to display
     * @param onSuggestedPromptClicked Function to hook up any actions taken when a prompt is clicked
     */
    @Composable
    fun SuggestedPromptsRowRichObject(
        modifier: Modifier,
        suggestedPrompts: List<String>,
        onSuggestedPromptClicked: (String) -> Unit,
    )
}
