package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.event.ClickActionType

/**
 * Sends the user's like or dislike of one rendered variant of a staged photo.
 */
class SubmitRenderFeedbackUseCase(
    private val submitRenderFeedbackApi: SubmitRenderFeedbackApi,
) {
    internal suspend fun submitFeedback(
        photoId: String,
        vsaiRoomType: String,
        vsaiStyle: String,
        variantId: Int,
        clickActionType: ClickActionType,
    ): Any? = submitRenderFeedbackApi.submitFeedback(
        photoId = photoId,
        vsaiRoomType = vsaiRoomType,
        vsaiStyle = vsaiStyle,
        variant = variantId,
        clickActionType = clickActionType,
    )
}
