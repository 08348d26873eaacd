package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.event.ClickActionType
import javax.inject.Inject

/**
 * Sends a like or dislike of the rendered variant shown for a photo; other click actions send nothing.
 */
internal class SubmitRenderFeedbackUseCase @Inject constructor(
    private val submitRenderFeedbackApi: SubmitRenderFeedbackApi,
) {
    internal suspend fun submitFeedback(
        photoId: String,
        vsaiRoomType: String,
        vsaiStyle: String,
        variantId: Int,
        clickActionType: ClickActionType,
    ) {
        submitRenderFeedbackApi.submitFeedback(photoId, vsaiRoomType, vsaiStyle, variantId, clickActionType)
    }
}
