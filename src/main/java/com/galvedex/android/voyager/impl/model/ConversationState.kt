package com.galvedex.android.voyager.impl.model

/**
 * Where the omnibar's conversation stands, from its last chat item: nothing pending, a prompt
 * being processed, or a response received.
 */
enum class ConversationState {
    IDLE,
    PROCESSING,
    RECEIVED,
}
