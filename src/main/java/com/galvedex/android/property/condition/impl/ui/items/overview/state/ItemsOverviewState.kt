/*
 * Models the overview screen as loading, content or error. Content derives review flags from its
 * components, and Error carries a string resource id.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview.state

sealed interface ItemsOverviewState {

    data object Loading: ItemsOverviewState

    data class Content(
        val propertyComponents: List<PropertyComponentState>,
        val additionalItemLabels: List<AddedSpaceItem>
    ) : ItemsOverviewState {
        /**
         * Set at construction. If there are no items at all, this is true, because none() on an
         * empty list returns true.
         */
        val areAllComponentsReviewed: Boolean = propertyComponents
            .flatMap { it.itemCallouts }
            .none { it.status == ItemStatus.NotReviewed }

        val doAllComponentsHaveItems by lazy {
            propertyComponents.none { it.itemCallouts.isEmpty() }
        }
    }
    data class Error(val errorMessage: Int) : ItemsOverviewState

}
