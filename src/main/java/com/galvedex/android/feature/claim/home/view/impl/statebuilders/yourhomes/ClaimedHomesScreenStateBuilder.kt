/*
 * Reads every item out of a mappable item container, by index, into a list and wraps it in the
 * screen state with the rental-card flag and the your-homes texts.
 */
package com.galvedex.android.feature.claim.home.view.impl.statebuilders.yourhomes

import com.galvedex.android.feature.claim.home.view.impl.R
import com.galvedex.android.feature.claim.home.view.impl.models.shared.ClaimHomeToolbarState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListScreenState
import com.galvedex.android.feature.claim.home.view.impl.models.shared.PropertyListState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import javax.inject.Inject

/**
 * Builds the claimed-homes screen: the user's homes in the container's order, the rental card when the user has an
 * active rental, and the empty-list message.
 */
class ClaimedHomesScreenStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Indexes 0 until size(), so a container of size 3 gives items 0, 1 and 2 in that order, and
     * an empty one gives an empty list with the empty-list title to show.
     */
    fun build(container: MappableItemContainer, hasActiveRental: Boolean): PropertyListScreenState =
        PropertyListScreenState(
            toolbarState = ClaimHomeToolbarState(title = stringProvider.getString(R.string.your_homes_title)),
            propertyListState = PropertyListState.ClaimedHomes(
                homes = (0 until container.size()).map { container.get(it) },
                showRentalCard = hasActiveRental,
            ),
            noHomesMessage = stringProvider.getString(R.string.your_homes_empty_list_title),
        )
}
