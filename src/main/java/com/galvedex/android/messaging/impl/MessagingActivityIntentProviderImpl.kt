/*
 * Supplies the launch intent for MessagingActivity behind the MessagingActivityIntentProvider
 * interface, bound in AppScope. Every intent carries the DEEPLINK entry point and ACTION_VIEW, and
 * a null conversation id opens the inbox.
 */
package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.MessagingActivityIntentProvider
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MessagingActivityIntentProviderImpl @Inject constructor() : MessagingActivityIntentProvider {
    override fun messagingIntent(
        context: Context,
        conversationId: String?,
    ): Intent =
        MessagingActivity.createIntent(
            context = context,
            conversationId = conversationId,
            entryPoint = MessagingEntryPoint.DEEPLINK,
        ).also { it.action = Intent.ACTION_VIEW }
}
