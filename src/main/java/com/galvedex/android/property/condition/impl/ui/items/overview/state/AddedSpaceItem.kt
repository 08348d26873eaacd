package com.galvedex.android.property.condition.impl.ui.items.overview.state

/** An item type that can be added to a space: its type (PropertyItemType.propertyItemType) and label. */
data class AddedSpaceItem(
    val id: String,
    val label: String,
)
