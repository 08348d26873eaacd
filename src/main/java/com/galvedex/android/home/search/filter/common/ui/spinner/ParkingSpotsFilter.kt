/*
 * Shows a single-choice parking spots dropdown that lists every ParkingSpotsValue description,
 * with the state's selected index and a minimum hint. Each chosen index goes to onUpdate as a
 * ParkingSpots menu update.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.values.ParkingSpotsValue

/**
 * A Parking spots dropdown selector.
 */
@Composable
public fun ParkingSpotsFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    onUpdate: (HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    val parkingSpotsText = stringResource(id = R.string.homes_filter_parking_spots_text)
    // This is null when the filter is shown in a bottom sheet; otherwise the parking spots text
    // labels the box.
    val title = if (state.showInBottomSheet) null else parkingSpotsText
    // The list follows ParkingSpotsValue declaration order, so an index refers to the entry at
    // that position.
    val options = ParkingSpotsValue.entries.map { stringResource(it.descriptionId) }
    val hintText = stringResource(id = R.string.home_filter_minimum_hint_text)
    // onItemSelected is remembered with onUpdate as its key, so recompositions reuse one lambda.
    DropdownSpinner(
        values = options,
        modifier = modifier,
        selectedIndex = state.selectedIndex,
        label = title,
        hint = hintText,
        onSelect = remember(onUpdate) {
            { itemIndex: Int ->
                onUpdate(HomesFilterUpdate.HomesFilterMenuUpdate.ParkingSpots(itemIndex))
            }
        },
    )
}
