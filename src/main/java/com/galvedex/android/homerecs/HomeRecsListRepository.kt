/*
 * Contract for the state of the home recommendations list. Callers read the current
 * HomesListDomain, replace its property cards, read the feedback options and apply partial updates
 * through updateDomainModel.
 */
package com.galvedex.android.homerecs

import com.galvedex.android.data.PageParams
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertylist.EmptyStateType
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer

interface HomeRecsListRepository {
    val homesListDomain: HomesListDomain

    fun updatePropertyCards(propertyCards: List<PropertyCardDomain>)

    val feedbackOptions: ArrayList<String>

    /**
     * Every parameter defaults to null or an empty set, so callers pass only the fields they
     * change. Implementations decide how null values or an empty impressionsSent are applied.
     */
    fun updateDomainModel(
        pageParams: PageParams? = null,
        mappableItems: Map<MappableItem, Pair<String, String>?>? = null,
        impressionsSent: Set<MappableItem> = setOf(),
        isReloading: Boolean? = null,
        emptyStateType: EmptyStateType? = null,
        mappableItemContainer: MappableItemContainer? = null,
        feedbackOptions: List<String>? = null,
    )
}
