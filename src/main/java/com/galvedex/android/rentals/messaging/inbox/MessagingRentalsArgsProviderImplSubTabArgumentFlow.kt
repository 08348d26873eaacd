/*
 * Combines the ingress flag and the unread count into one SubTabArgument and does no other work.
 */
package com.galvedex.android.rentals.messaging.inbox

import com.galvedex.android.rentals.messaging.inbox.model.SubTabArgument

internal class MessagingRentalsArgsProviderImplSubTabArgumentFlow {

  suspend fun invoke(shouldShowMessageIngress: Boolean, unreadCount: Int) =
    SubTabArgument(shouldShowMessageIngress, unreadCount)
}
