package com.galvedex.android.messaging.impl.ui.model

/**
 * The action shown at the end of the conversation top bar: a call button for a support phone
 * number, the conversation's overflow menu, or nothing.
 */
sealed interface ConversationSupportAction {
    data class CallAction(val phoneNumber: String) : ConversationSupportAction

    data object OptionsMenuAction : ConversationSupportAction

    data object NoAction : ConversationSupportAction
}

/**
 * Top bar content that carries a support action.
 */
interface WithSupportAction {
    val supportActionState: ConversationSupportAction
}
