/*
 * Groups a component's item callouts and tells whether any of them has moved past NotReviewed.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview.state

data class PropertyComponentState(
    val id: Long,
    val label: String,
    val type: ComponentType,
    val itemCallouts: List<PropertyItemState>,
) {
    val hasBeenUpdated by lazy {
        itemCallouts.any { it.status != ItemStatus.NotReviewed }
    }
}
