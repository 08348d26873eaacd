/*
 * Holds the home recs list state as a HomesListDomain value plus a list of feedback options. Both
 * update methods replace homesListDomain with a copy rather than changing it, so callers read the
 * property again after updating. updateDomainModel turns incoming mappable items into list-style
 * property cards and merges them with its other arguments. updatePropertyCards swaps in an already
 * built card list.
 */
package com.galvedex.android.homerecs

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PageParams
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertylist.EmptyStateType
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import javax.inject.Inject
import kotlin.Pair

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeRecsListRepositoryImpl @Inject constructor(
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder
) : HomeRecsListRepository {
    /**
     * Starts as a default HomesListDomain, and only this class can reassign it.
     */
    override var homesListDomain: HomesListDomain = HomesListDomain()
        private set
    /**
     * The same list instance is kept for the object's lifetime and refilled in place by
     * updateDomainModel.
     */
    override val feedbackOptions: ArrayList<String> = ArrayList()

    override fun updateDomainModel(
        pageParams: PageParams?,
        mappableItems: Map<MappableItem, Pair<String, String>?>?,
        impressionsSent: Set<MappableItem>,
        isReloading: Boolean?,
        emptyStateType: EmptyStateType?,
        mappableItemContainer: MappableItemContainer?,
        feedbackOptions: List<String>?
    ) {
        // Stays null when mappableItems is null, so the current cards are kept. An empty map
        // instead yields an empty list, which clears the cards.
        var propertyCardDomains: ArrayList<PropertyCardDomain>? = null
        if (mappableItems != null) {
            propertyCardDomains = ArrayList(mappableItems.size)
            for (entry in mappableItems.entries) {
                // Cards follow the map's iteration order. impressionSent is true only for
                // items already in impressionsSent.
                val propertyCardDomain = propertyCardDomainBuilder.build(
                    mappableItem = entry.key,
                    cardViewType = MappableItem.CardViewType.LIST,
                    recTag = entry.value,
                    impressionSent = impressionsSent.contains(entry.key)
                )
                // Cards built here always hide the more-menu icon.
                propertyCardDomain.showMoreMenuIcon = false
                propertyCardDomains.add(propertyCardDomain)
            }
        }
        // Each null argument keeps the current value.
        homesListDomain = homesListDomain.copy(
            pageParams = pageParams ?: homesListDomain.pageParams,
            propertyCards = propertyCardDomains ?: homesListDomain.propertyCards,
            isReloading = isReloading ?: homesListDomain.isReloading,
            emptyStateType = emptyStateType ?: homesListDomain.emptyStateType,
            mappableItemContainer = mappableItemContainer ?: homesListDomain.mappableItemContainer
        )
        // A null or empty list keeps the previous options, while a non-empty one replaces them
        // entirely.
        if (feedbackOptions != null && feedbackOptions.isNotEmpty()) {
            this.feedbackOptions.clear()
            this.feedbackOptions.addAll(feedbackOptions)
        }
    }

    /**
     * Replaces only the cards; page params, reload flag, empty state and container stay as they
     * were.
     */
    override fun updatePropertyCards(propertyCards: List<PropertyCardDomain>) {
        homesListDomain = homesListDomain.copy(
            propertyCards = propertyCards
        )
    }
}
