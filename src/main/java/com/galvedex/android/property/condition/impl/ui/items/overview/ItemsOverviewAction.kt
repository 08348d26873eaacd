/*
 * Actions from the items overview: adding a custom or a suggested item to a space, opening an
 * item's condition sheet, marking all as good, and moving back or on.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyItemState

/** What the user does on the items overview (ItemsOverviewViewModel.handleAction). */
sealed interface ItemsOverviewAction {
    /**
     * A custom item carries only its label and no item type.
     */
    data class AddCustomItem(val propertyComponentId: Long, val label: String) : ItemsOverviewAction

    /**
     * A suggested item is sent with both its type and its label.
     */
    data class AddSelectedSpaceItem(
        val propertyComponentId: Long,
        val itemType: String,
        val label: String,
    ) : ItemsOverviewAction

    data class MarkItemCondition(val item: PropertyItemState) : ItemsOverviewAction

    data object ClearSnackbarState : ItemsOverviewAction

    data object MarkAllAsGood : ItemsOverviewAction

    data object GoBack : ItemsOverviewAction

    data object Next : ItemsOverviewAction
}
