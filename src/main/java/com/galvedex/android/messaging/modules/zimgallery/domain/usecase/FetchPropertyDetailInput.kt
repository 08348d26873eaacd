package com.galvedex.android.messaging.modules.zimgallery.domain.usecase

/** The home [propertyId] of the conversation [conversationId] whose details are loaded. */
data class FetchPropertyDetailInput(
    val conversationId: String,
    val propertyId: String,
)
