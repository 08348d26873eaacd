/*
 * Binds RichObjectsRepository in the app scope through Anvil and hands each feedback call straight
 * to FeedbackService.
 */
package com.galvedex.android.copilot.chatclient.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.service.FeedbackService
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RichObjectsRepositoryImpl @Inject constructor(
    private val richObjectsService: FeedbackService,
) : RichObjectsRepository {
    override suspend fun setFeedback(
        chatItemId: String,
        feedback: Feedback?,
    ): Result<Unit> {
        // Passes the id and the feedback through unchanged, null included, and returns the
        // service's Result as is, so failures are reported however the service reports them.
        return richObjectsService.setFeedback(chatItemId, feedback)
    }
}
