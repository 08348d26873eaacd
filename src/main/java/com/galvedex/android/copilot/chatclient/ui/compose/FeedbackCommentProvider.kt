package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.copilot.chatclient.model.Feedback

/**
 * Draws the comment box shown under a message after the user gives it feedback.
 */
interface FeedbackCommentProvider {
    @Composable
    fun FeedbackComment(
        feedback: Feedback,
        text: String,
        onTextChange: (String) -> Unit,
        onSend: (String) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
    )
}
