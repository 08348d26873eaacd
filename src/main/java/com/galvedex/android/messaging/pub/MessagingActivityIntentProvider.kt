package com.galvedex.android.messaging.pub

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the messaging activity, on the inbox or, given its id, on one
 * conversation.
 */
interface MessagingActivityIntentProvider {
    fun messagingIntent(context: Context, conversationId: String?): Intent
}
