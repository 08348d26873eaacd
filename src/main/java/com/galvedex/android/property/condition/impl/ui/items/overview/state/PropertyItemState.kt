package com.galvedex.android.property.condition.impl.ui.items.overview.state

/** An item of a space as the overview lists it. */
data class PropertyItemState(
    val id: Long,
    val label: String,
    val status: ItemStatus,
)
