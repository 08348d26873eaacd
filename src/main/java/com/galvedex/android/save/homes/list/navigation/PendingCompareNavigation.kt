package com.galvedex.android.save.homes.list.navigation

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The homes handed to the compare selection screen, kept until that screen is left.
 */
data class PendingCompareNavigation(
    val mappableItems: List<MappableItem>,
    val isFromSharedCollection: Boolean,
)
