/*
 * Combines two repository results into one ItemsOverviewState. Both results are examined before
 * anything is built, so a network error in either one wins over a plain error. Only two successful
 * results produce Content. Missing component names and item names become empty strings, and
 * missing item lists become empty lists. Item types that lack a display name or a type key are
 * dropped.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview.state

import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import com.galvedex.android.property.condition.impl.data.response.PropertyItemType
import com.galvedex.android.property.condition.impl.util.toComponentType
import com.callano.networking.models.RepoResult
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can build any number of states.
 */
class ItemsOverviewStateBuilder @Inject constructor() {
        fun buildState(itemTypesResult: RepoResult<List<PropertyItemType>>,
            propertyComponentsResult: RepoResult<List<PropertyConditionComponent>>): ItemsOverviewState {
        // A plain Error maps to null instead of returning, so the second result still gets
        // checked. For example, Error followed by NetworkError yields pcr_network_error, not the
        // generic message.
        val propertyItemTypes = when (itemTypesResult) {
            is RepoResult.Content -> itemTypesResult.data
            RepoResult.NetworkError -> return ItemsOverviewState.Error(R.string.pcr_network_error)
            RepoResult.Error -> null
        }

        val propertyComponents = when (propertyComponentsResult) {
            is RepoResult.Content -> propertyComponentsResult.data
            RepoResult.NetworkError -> return ItemsOverviewState.Error(R.string.pcr_network_error)
            RepoResult.Error -> null
        }

        val propertyComponentStates = propertyComponents?.let { toPropertyComponentStates(
                it
            ) }
        val addedItemLabels = propertyItemTypes?.let { propertyItemTypes -> propertyItemTypes.let { toAddedSpaceItems(it) } }
        // Both lists must be non-null. An empty list from a successful result still counts as
        // present and gives Content.
        return if (propertyComponentStates != null && addedItemLabels != null) {
            ItemsOverviewState.Content(propertyComponentStates, addedItemLabels)
        } else {
            ItemsOverviewState.Error(R.string.pcr_something_went_wrong)
        }
    }

    private fun toPropertyComponentStates(
        components: List<PropertyConditionComponent>
    ): List<PropertyComponentState> {
        // Keeps the order of the components. A component without items gets an empty list, which
        // makes doAllComponentsHaveItems false.
        return components.map { component ->
            PropertyComponentState(
                component.propertyComponentId,
                component.name ?: "",
                component.type.toComponentType(),
                component.items?.let { toPropertyItemState(it) } ?: emptyList()
            )
        }
    }

    private fun toPropertyItemState(items: List<PropertyItem>): List<PropertyItemState> {
        return items.map { propertyItem ->
            PropertyItemState(
                propertyItem.itemId,
                propertyItem.displayName ?: "",
                propertyItem.itemStatus
            )
        }
    }

    private fun toAddedSpaceItems(types: List<PropertyItemType>): List<AddedSpaceItem> {
        return types.mapNotNull { type ->
            val displayName = type.displayName
            val propertyItemType = type.propertyItemType
            // Skips any entry missing either field. AddedSpaceItem takes the type key first and
            // the display name second.
            if (displayName == null || propertyItemType == null) return@mapNotNull null
            AddedSpaceItem(propertyItemType, displayName)
        }
    }
}
