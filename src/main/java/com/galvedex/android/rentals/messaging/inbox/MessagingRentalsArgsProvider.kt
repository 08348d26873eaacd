package com.galvedex.android.rentals.messaging.inbox

import com.galvedex.android.rentals.messaging.inbox.model.SubTabArgument
import kotlinx.coroutines.flow.Flow

/**
 * The arguments of the inbox's rentals sub-tab.
 */
interface MessagingRentalsArgsProvider {
    val subTabArgumentFlow: Flow<SubTabArgument>
}
