package com.galvedex.android.property.condition.impl.ui.summary.state

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** Every space of the report with every item and its condition. */
data class FullReport(
    val components: List<Component>,
)

data class Component(
    val label: String,
    val componentType: ComponentType,
    val items: List<Item>,
)

data class Item(
    val label: String,
    val status: ItemStatus,
)
