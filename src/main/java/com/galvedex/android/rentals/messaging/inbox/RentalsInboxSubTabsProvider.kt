package com.galvedex.android.rentals.messaging.inbox

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.inbox.SubTabsProvider
import com.galvedex.android.inbox.model.SubTabContentProvider
import com.galvedex.android.inbox.resources.impl.inbox.ResourcesSubTabContentProvider
import com.galvedex.android.messaging.pub.MessagingZimSubTabContentProvider
import javax.inject.Inject

/**
 * The rentals app's inbox tab is made of the rentals messaging sub-tab, the agent-messaging (ZIM)
 * sub-tab and the Resources sub-tab; the latter two stay hidden for users they are not eligible
 * for.
 */
@ContributesBinding(AppScope::class)
class RentalsInboxSubTabsProvider @Inject constructor(
    private val rentalsSubTab: MessagingRentalsSubTabContentProvider,
    private val zimSubTab: MessagingZimSubTabContentProvider,
    private val resourcesSubTab: ResourcesSubTabContentProvider,
) : SubTabsProvider {
    override fun subTabs(): List<SubTabContentProvider> = listOf(rentalsSubTab, zimSubTab, resourcesSubTab)
}
