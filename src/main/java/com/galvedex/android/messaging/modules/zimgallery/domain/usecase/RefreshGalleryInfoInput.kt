package com.galvedex.android.messaging.modules.zimgallery.domain.usecase

/** The conversation whose gallery is refreshed. */
data class RefreshGalleryInfoInput(
    val conversationId: String,
)
