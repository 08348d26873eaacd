/*
 * Shows a time-on-Zillow dropdown that lists every TimeOnZillowValue label and sends the chosen
 * index to onUpdate as a TimeOnZillow menu update. For recently sold searches the box title
 * switches to the sold-in-last text, while the bottom sheet title is always the time-on-Zillow
 * text.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.values.TimeOnZillowValue

/**
 * A Time on Zillow dropdown selector.
 */
@Composable
public fun TimeOnZillowFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    isSearchTypeRecentlySold: Boolean = false,
    onUpdate: (HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    val boxTitle = stringResource(
        id = if (isSearchTypeRecentlySold) R.string.homes_filter_sold_in_last else R.string.home_filter_time_on_zillow_text,
    )
    // This is null in bottom sheet mode; labelText is passed separately as the menu name.
    val title = if (state.showInBottomSheet) null else boxTitle
    val labelText = stringResource(id = R.string.home_filter_time_on_zillow_text)
    // The options use labelId rather than descriptionId and follow TimeOnZillowValue declaration
    // order, so an index refers to the entry at that position.
    val options = TimeOnZillowValue.entries.map { stringResource(it.labelId) }
    val hintText = stringResource(id = R.string.home_filter_time_on_zillow_constellation_label)
    // The remembered callback turns each selected index into a TimeOnZillow update for onUpdate.
    DropdownSpinner(
        values = options,
        modifier = modifier,
        selectedIndex = state.selectedIndex,
        label = title,
        menuName = labelText,
        hint = hintText,
        onSelect = remember(onUpdate) {
            { itemIndex: Int ->
                onUpdate(HomesFilterUpdate.HomesFilterMenuUpdate.TimeOnZillow(itemIndex))
            }
        },
    )
}
