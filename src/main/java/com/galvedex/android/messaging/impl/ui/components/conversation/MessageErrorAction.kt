package com.galvedex.android.messaging.impl.ui.components.conversation

import com.galvedex.android.messaging.pub.model.LocalMessageId

/**
 * What the user chose for a message that failed to send: send it again or delete it.
 */
sealed interface MessageErrorAction {
    data class Resend(val messageId: LocalMessageId) : MessageErrorAction

    data class Delete(val messageId: LocalMessageId) : MessageErrorAction
}
