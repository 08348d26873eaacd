package com.galvedex.android.zim.share.sheet.util

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.MessagingNavigation
import javax.inject.Inject

/**
 * Opens the conversation a home was just shared to, through the messaging inbox's navigation.
 */
@ContributesBinding(AppScope::class)
class ZSSRedirectToConversationActionImpl @Inject constructor(
    private val messagingNavigation: MessagingNavigation,
) : ZSSRedirectToConversationAction {
    override fun redirectToConversation(conversationId: String, activity: Activity) {
        messagingNavigation.navigateToMessaging(activity, conversationId)
    }
}
