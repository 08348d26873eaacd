/*
 * Shows the bathrooms filter as either a toggle group or a dropdown spinner, chosen by
 * toggleGroup. Both controls get the same options from a string array resource and pass the picked
 * index to onUpdate as a Bathrooms menu update.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.ui.togglegroup.ToggleGroupFilter

@Composable
fun BathroomsFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    toggleGroup: Boolean = false,
    onUpdate: (HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    val stringResId = R.string.home_filter_baths_text
    val title = stringResource(id = stringResId)
    // The title is left out whenever the state says the filter is shown in a bottom sheet.
    val titleText = if (state.showInBottomSheet) null else title
    val options = stringArrayResource(R.array.kingfisher_baths_filter_array).toList()
    // The toggle group gets the whole state, while the dropdown is given only state.selectedIndex.
    if (toggleGroup) {
        ToggleGroupFilter(options, modifier, titleText, state) { index ->
            onUpdate(HomesFilterUpdate.HomesFilterMenuUpdate.Bathrooms(index))
        }
    } else {
        // Only the dropdown branch uses this hint.
        val hintText = stringResource(id = R.string.home_filter_minimum_hint_text)
        DropdownSpinner(
            values = options,
            modifier = modifier,
            selectedIndex = state.selectedIndex,
            label = titleText,
            hint = hintText
        ) { index ->
            onUpdate(HomesFilterUpdate.HomesFilterMenuUpdate.Bathrooms(index))
        }
    }
}
