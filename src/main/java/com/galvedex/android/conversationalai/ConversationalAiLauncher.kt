package com.galvedex.android.conversationalai

import android.content.Context

/**
 * Opens the conversational AI assistant, resuming the conversation [conversationId] names when it
 * is given.
 */
interface ConversationalAiLauncher {
    fun launch(context: Context, conversationId: String?)
}
