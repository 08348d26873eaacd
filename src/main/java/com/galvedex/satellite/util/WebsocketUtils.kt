package com.galvedex.satellite.util

/**
 * Builds the commands sent on the messaging web socket. Like the "id|" token request, a command
 * is its name followed by its arguments, separated by '|'.
 */
object WebsocketUtils {
    private const val SEPARATOR = "|"
    private const val INBOX = "inbox"
    private const val CONVERSATION = "conversation"

    fun subscribeInbox(token: String): String = command("subscribe", token, INBOX)

    fun unsubscribeInbox(token: String): String = command("unsubscribe", token, INBOX)

    fun subscribeConversation(token: String, conversationId: String): String =
        command("subscribe", token, CONVERSATION, conversationId)

    fun unsubscribeConversation(token: String, conversationId: String): String =
        command("unsubscribe", token, CONVERSATION, conversationId)

    private fun command(vararg parts: String): String = parts.joinToString(SEPARATOR)
}
