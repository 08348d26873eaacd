package com.galvedex.android.rentals.messaging.inbox

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.inbox.SubTabsProvider
import com.galvedex.android.inbox.model.SubTabContentProvider
import javax.inject.Inject

/**
 * The rentals app's inbox tab is made of the rentals messaging sub-tab.
 */
@ContributesBinding(AppScope::class)
class RentalsInboxSubTabsProvider @Inject constructor(
    private val rentalsSubTab: MessagingRentalsSubTabContentProvider,
) : SubTabsProvider {
    override fun subTabs(): List<SubTabContentProvider> = listOf(rentalsSubTab)
}
