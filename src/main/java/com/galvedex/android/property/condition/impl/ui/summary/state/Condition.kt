package com.galvedex.android.property.condition.impl.ui.summary.state

import android.net.Uri
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** The items of a space noted with one condition: the condition, the items' names and their photos. */
data class Condition(
    val condition: ItemStatus,
    val notedItemLabels: List<String>,
    val imageUris: List<Uri>,
)
