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
     * Draws the rich reaction UI. lastTappedButton may be null, and each of the four callbacks
     * fires for its own button.
     */
    @Composable
    fun FeedbackButtonsRichObject(
        modifier: Modifier,
        lastTappedButton: FeedbackSelection?,
        tappedFirstButton: () -> Unit,
        tappedSecondButton: () -> Unit,
        tappedThirdButton: () -> Unit,
        tappedFourthButton: () -> Unit,
    )
}
