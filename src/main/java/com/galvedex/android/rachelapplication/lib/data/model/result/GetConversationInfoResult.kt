package com.galvedex.android.rachelapplication.lib.data.model.result

/** The user's conversation with the listing's owner: found, not started yet, or not loaded. */
sealed class GetConversationInfoResult {
    data class Success(val conservationId: String) : GetConversationInfoResult()

    object NoResult : GetConversationInfoResult()

    object Error : GetConversationInfoResult()
}
