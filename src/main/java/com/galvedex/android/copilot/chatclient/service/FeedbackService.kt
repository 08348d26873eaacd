/*
 * Declares a suspending call that records nullable feedback for a chat item id.
 */
package com.galvedex.android.copilot.chatclient.service

import com.galvedex.android.copilot.chatclient.model.Feedback

interface FeedbackService {
    suspend fun setFeedback(chatItemId: String, feedback: Feedback?): Result<Unit>
}
