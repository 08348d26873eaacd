/*
 * Declares one suspend call that records feedback for a chat item, where the feedback may be null,
 * and returns a Result.
 */
package com.galvedex.android.copilot.chatclient.repository

import com.galvedex.android.copilot.chatclient.model.Feedback

interface RichObjectsRepository {

    suspend fun setFeedback(
        chatItemId: String,
        feedback: Feedback?,
    ): Result<Unit>
}
