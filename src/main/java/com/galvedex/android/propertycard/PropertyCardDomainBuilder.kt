/*
 * Declares one contract for turning a MappableItem and its card view type into a
 * PropertyCardDomain; every other argument is an optional display or feature flag with a default.
 */
package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.rentals.experimentation.variant.RentalsEnhancedPlusListingCardVariant
import com.galvedex.android.ui.base.mappable.MappableItem
import kotlin.Pair

public interface PropertyCardDomainBuilder {

    /**
     * Kotlin overrides cannot redeclare these defaults, so calls through any implementation get
     * LARGE cards, RELEVANCE sort and a dynamic flex field unless the caller passes other values.
     */
    public fun build(
        mappableItem: MappableItem,
        cardViewType: MappableItem.CardViewType,
        isUpdatesTabCard: Boolean = false,
        useDynamicFlexField: Boolean = true,
        recTag: Pair<String, String>? = null,
        propertyCardType: PropertyCardType = PropertyCardType.LARGE,
        impressionSent: Boolean = false,
        overrideImageUrl: String? = null,
        isTracked: Boolean = false,
        isActionsOnPropertyCardsEnabled: Boolean = false,
        sortOrder: ServerSortOrder = ServerSortOrder.RELEVANCE,
        showMoreMenuIcon: Boolean? = null,
        isRentalsUnitPreviewEnabled: Boolean = false,
        rentalsEnhancedPlusVariant: RentalsEnhancedPlusListingCardVariant? = null,
        isMultifamilyPropertySharingEnabled: Boolean = false
    ): PropertyCardDomain
}
