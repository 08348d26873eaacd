package com.galvedex.android.messaging.pub

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.messaging.pub.model.MessagingEligibility

/**
 * Extension function for MessagingEligibility
 * so that flows could be mapped to ZimSubTabState
 */
fun MessagingEligibility.toZimSubTabState(): ZimSubTabState =
    ZimSubTabState(mapToVisibility(), totalUnreadCount)

@VisibleForTesting
fun MessagingEligibility.mapToVisibility(): SubTabVisibilityStatus = when (this) {
    MessagingEligibility.Undetermined -> SubTabVisibilityStatus.DeterminingEligibility
    is MessagingEligibility.Displayable -> SubTabVisibilityStatus.Shown
    MessagingEligibility.LoggedOut, MessagingEligibility.NotEligible -> SubTabVisibilityStatus.Hidden
}

/**
 * Extracts the conversation id of a deeplink url
 */
@VisibleForTesting
internal fun extractConversationId(url: String?): String? {
    return url?.let { Uri.parse(it) }?.getQueryParameter("conversationId")
}
