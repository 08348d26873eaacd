package com.galvedex.android.home.search.filter.common.state

import androidx.annotation.DrawableRes

/**
 * One card of a selectable card list filter (home types, pets, views, ...): its title and icon,
 * whether it is selected, and what a tap does with the new selection.
 */
data class SelectableCardFilterItem(
    val title: String,
    @DrawableRes val icon: Int,
    val selected: Boolean,
    val onToggle: (Boolean) -> Unit,
)
