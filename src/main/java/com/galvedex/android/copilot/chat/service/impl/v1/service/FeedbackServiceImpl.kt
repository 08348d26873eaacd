/*
 * Passes feedback calls to the injected use case; Anvil binds this class to the feedback service
 * interface in the app scope.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.service

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chat.service.impl.v1.domain.SetFeedbackRequestUseCase
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.service.FeedbackService
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class FeedbackServiceImpl @Inject constructor(
    private val setFeedbackUseCase: SetFeedbackRequestUseCase
) : FeedbackService {
    override suspend fun setFeedback(
        chatItemId: String,
        feedback: Feedback?
    ): Result<Unit> {
        // Argument order is swapped: the use case takes the feedback before the item id.
        return setFeedbackUseCase.invoke(feedback, chatItemId)
    }
}
