package com.galvedex.android.messaging.impl.ui.screens.authhint

import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * What the auth hint shows when a conversation belongs to another account: the conversation, the
 * redacted email of the account that can open it, and the screen it came from.
 */
data class AuthHintModel(
    val conversationId: ConversationId?,
    val redactedEmail: String?,
    val screen: MessagingScreen,
)
