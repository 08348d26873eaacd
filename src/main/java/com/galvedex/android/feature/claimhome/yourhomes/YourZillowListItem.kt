/*
 * Pairs a row's view type with the home it shows. The item is null for header and rental rows.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.mappable.MappableItem

data class YourZillowListItem(
    val viewType: ViewType,
    val mappableItem: MappableItem? = null,
)
