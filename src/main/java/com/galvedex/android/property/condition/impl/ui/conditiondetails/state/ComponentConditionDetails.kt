/*
 * Holds what the condition details screen lists: one space's type and condition name, with each
 * item's label, status, note, photos and cost.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails.state

import android.net.Uri
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** A space's noted items as the condition details screen lists them. */
data class ComponentConditionDetails(
    val componentType: ComponentType,
    val conditionName: String,
    val items: List<ComponentConditionDetailsItem>,
)

/**
 * notes and replacementCost may be null, and photoUrls may be empty.
 */
data class ComponentConditionDetailsItem(
    val label: String,
    val condition: ItemStatus,
    val notes: String?,
    val photoUrls: List<Uri>,
    val replacementCost: String?,
)
