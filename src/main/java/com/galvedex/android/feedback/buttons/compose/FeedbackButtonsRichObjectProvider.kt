package com.galvedex.android.feedback.buttons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.feedback.buttons.model.FeedbackSelection

/**
 * Defines an extension mechanism for modules that want to provide a rich
 * "react to this" experience.
 */
interface FeedbackButtonsRichObjectProvider {
    /**
     * Draws the rich reaction UI for the current selection (null when nothing is selected). A
     * tap on an unselected button calls its clicked callback, a tap on the selected one its
     * confirm callback; isLoading shows progress on the selected button.
     */
    @Composable
    fun FeedbackButtonsRichObject(
        modifier: Modifier,
        selectedFeedback: FeedbackSelection?,
        onThumbsUpClicked: () -> Unit,
        onThumbsDownClicked: () -> Unit,
        onConfirmThumbsUpClicked: () -> Unit,
        onConfirmThumbsDownClicked: () -> Unit,
        isLoading: Boolean = false,
    )
}
