/*
 * Emits the rentals sub-tab's arguments by pairing a visibility answer with the ingress unread
 * count. After both sources have emitted once, every new value from either one sends out a fresh
 * pair.
 */
package com.galvedex.android.rentals.messaging.inbox

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.inbox.featureflag.RentalsInboxFeature
import com.galvedex.android.rentals.messaging.inbox.model.SubTabArgument
import com.galvedex.android.rentals.messaging.ingress.RentalMessagesIngressRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * While the rentals pass empty state is on, the sub-tab follows the renter's messaging ingress;
 * otherwise it always shows. The badge is the ingress unread count.
 */
@ContributesBinding(AppScope::class)
class MessagingRentalsArgsProviderImpl @Inject constructor(
    internal val ingressRepository: RentalMessagesIngressRepository,
    private val rentalsInboxFeature: RentalsInboxFeature,
) : MessagingRentalsArgsProvider {

    /**
     * flatMapLatest cancels the visibility flow of the previous flag value as soon as the flag
     * changes, so an answer for an old flag value never follows a newer one. The property is built
     * once per instance, but each collector runs the chain anew.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val subTabArgumentFlow: Flow<SubTabArgument> =
        combine(
            rentalsInboxFeature.isPassEmptyStateEnabled().flatMapLatest { shouldShow ->
                flow { MessagingRentalsArgsProviderImplFlatMapLatest(this@MessagingRentalsArgsProviderImpl).invoke(this, shouldShow) }
            },
            ingressRepository.unreadCount,
        ) { shouldShowMessageIngress, unreadCount ->
            MessagingRentalsArgsProviderImplSubTabArgumentFlow().invoke(shouldShowMessageIngress, unreadCount)
        }
}
