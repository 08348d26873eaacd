package com.galvedex.android.zim.share.sheet.util

import android.app.Activity

/**
 * Opens the conversation a home was just shared to.
 */
interface ZSSRedirectToConversationAction {
    fun redirectToConversation(conversationId: String, activity: Activity)
}
