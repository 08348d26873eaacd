/*
 * Renders the school section of the homes search filters in Compose: it reads a SchoolFiltersState
 * and reports each user change through the caller's callbacks, as a HomesFilterToggleUpdate for
 * checkboxes or a HomesFilterMenuUpdate for the rating dropdown. SchoolFilters shows the
 * schools-on-map checkbox, then places CollapsedSchoolContent either directly or inside a
 * show/hide wrapper. CollapsedSchoolContent stacks the grade-level list, the school-type list and
 * SchoolRating. Every checked box and the selected rating come from state, so a user change
 * appears on screen only after the caller passes back an updated state.
 */
package com.galvedex.android.home.search.filter.common.ui.school

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.impl.R as ImplR
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate.GreatSchoolsRating
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowCharterSchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowElementarySchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowHighSchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowMiddleSchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowPrivateSchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowPublicSchools
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowSchoolsOnMap
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.ShowUnratedSchools
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState
import com.galvedex.android.home.search.filter.common.ui.checkbox.CheckboxFilter
import com.galvedex.android.home.search.filter.common.ui.checkbox.CheckboxFilterList
import com.galvedex.android.home.search.filter.common.ui.showhide.ShowHideFilterContent
import com.galvedex.android.home.search.filter.common.ui.spinner.DropdownSpinner
import com.galvedex.android.home.search.filter.values.GreatSchoolsRatingValue

/**
 * Entry point for the school filters. state.showInBottomSheet picks the layout: true shows the
 * full content with no heading and no show/hide control, false adds the school heading and a
 * collapsible wrapper. The default state and no-op callbacks let it be composed with no arguments.
 */
@Composable
fun SchoolFilters(
    modifier: Modifier = Modifier,
    state: SchoolFiltersState = SchoolFiltersState(),
    initiallyExpanded: Boolean = true,
    onToggleUpdate: (HomesFilterToggleUpdate) -> Unit = {},
    onMenuUpdate: (HomesFilterMenuUpdate) -> Unit = {},
) {
    // initiallyExpanded is read only when the value is first remembered, because remember has no
    // key; changing the argument later leaves showMore as it is. Only the show/hide branch reads
    // it.
    val showMore = remember { mutableStateOf(initiallyExpanded) }

    // The list is rebuilt on each recomposition, but remember(onToggleUpdate) keeps the same
    // toggle lambda while the caller passes the same callback, and creates a new one when the
    // callback changes.
    val filterItems = listOf(
        CheckboxFilterItem(
            text = stringResource(R.string.home_filter_schools_show_schools_on_map_title_case_constellation),
            checked = state.isShowSchoolsChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowSchoolsOnMap(isChecked))
                }
            }
        )
    )

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            val schoolLabel = stringResource(R.string.home_filter_schools_label)
            // In bottom sheet mode the label is null, so this list has no heading; otherwise the
            // schools label is used.
            CheckboxFilterList(
                label = if (state.showInBottomSheet) null else schoolLabel,
                items = filterItems
            )
        }

        // Bottom sheet mode always shows the full content and never reads showMore.
        if(state.showInBottomSheet) {
            CollapsedSchoolContent(
                state = state,
                onToggleUpdate = onToggleUpdate,
                onMenuUpdate = onMenuUpdate
            )
        } else {
            // collapsed is the inverse of showMore: with the default initiallyExpanded = true it
            // starts false, so the content is open. The wrapper's expand and contract callbacks
            // write showMore, which recomposes this branch.
            ShowHideFilterContent(
                collapsed = !showMore.value,
                onContracted = { showMore.value = false },
                onExpanded = { showMore.value = true },
                testTag = "SchoolFilters - ShowMoreText"
            ) {
                // Both branches compose the same content with the same callbacks, so both modes
                // offer the same controls.
                CollapsedSchoolContent(
                    state = state,
                    onToggleUpdate = onToggleUpdate,
                    onMenuUpdate = onMenuUpdate
                )
            }
        }
    }
}

/**
 * Used for the expanded content as well as the bottom sheet, despite its name. The grade-level row
 * gets the default top spacing and the school-type row gets the tightest, so the type list sits
 * closer to the list above it.
 */
@Composable
private fun CollapsedSchoolContent(
    state: SchoolFiltersState,
    modifier: Modifier = Modifier,
    onToggleUpdate: (HomesFilterToggleUpdate) -> Unit = {},
    onMenuUpdate: (HomesFilterMenuUpdate) -> Unit = {},
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CheckboxFilterList(
                label = stringResource(ImplR.string.home_filter_schools_grade_level_title),
                items = getGradeLevels(state, onToggleUpdate),
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
            )
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CheckboxFilterList(
                label = stringResource(ImplR.string.home_filter_schools_school_type_title),
                items = getSchoolTypes(state, onToggleUpdate),
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest)
            )
        }

        SchoolRating(state, onToggleUpdate, onMenuUpdate)
    }
}

/**
 * The GreatSchools rating dropdown plus the checkbox for including unrated schools. Menu and
 * toggle changes go to separate callbacks.
 */
@Composable
private fun SchoolRating(
    state: SchoolFiltersState,
    onToggleUpdate: (HomesFilterToggleUpdate) -> Unit = {},
    onMenuUpdate: (HomesFilterMenuUpdate) -> Unit = {},
) {
    // Dropdown menu for GreatSchools rating
    val options = GreatSchoolsRatingValue.entries.map { stringResource(id = it.descriptionId) }
    // options follow the order of GreatSchoolsRatingValue.entries, so selectedIndex and the index
    // passed to onSelect are positions in that list. For example, index 2 means the third entry,
    // and GreatSchoolsRating(2) carries that raw index. Reordering the entries changes what a
    // stored index means.
    DropdownSpinner(
        values = options,
        modifier = Modifier.padding(
            horizontal = Constellation.size.spacing.default
        ),
        selectedIndex = state.schoolRatingMenu.selectedIndex,
        label = stringResource(id = ImplR.string.home_filter_great_schools_rating),
        enabled = true,
        hint = stringResource(ImplR.string.master_great_schools_ratings),
        subHint = stringResource(ImplR.string.master_great_schools_ratings_info),
        onSelect = remember(onMenuUpdate) {
            { index: Int ->
                onMenuUpdate(GreatSchoolsRating(index))
            }
        },
    )

    // Checkbox to include schools without a GreatSchools rating
    CheckboxFilter(
        item = CheckboxFilterItem(
            text = stringResource(ImplR.string.home_kingfisher_filter_school_show_with_no_rating),
            checked = state.isIncludeUnratedSchoolsChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowUnratedSchools(isChecked))
                }
            }
        )
    )
}

@Composable
private fun getGradeLevels(
    state: SchoolFiltersState,
    onToggleUpdate: (HomesFilterToggleUpdate) -> Unit,
): List<CheckboxFilterItem> {
    return listOf(
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_level_elementary),
            checked = state.isElementarySchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowElementarySchools(isChecked))
                }
            }
        ),
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_level_middle),
            checked = state.isMiddleSchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowMiddleSchools(isChecked))
                }
            }
        ),
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_level_high),
            checked = state.isHighSchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowHighSchools(isChecked))
                }
            }
        ),
    )
}

/**
 * Follows the grade-level pattern for public, private and charter schools: each checkbox reads its
 * flag from state and sends the matching toggle update, with its lambda remembered against
 * onToggleUpdate.
 */
@Composable
private fun getSchoolTypes(
    state: SchoolFiltersState,
    onToggleUpdate: (HomesFilterToggleUpdate) -> Unit,
): List<CheckboxFilterItem> {
    return listOf(
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_type_public),
            checked = state.isPublicSchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowPublicSchools(isChecked))
                }
            }
        ),
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_type_private),
            checked = state.isPrivateSchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowPrivateSchools(isChecked))
                }
            }
        ),
        CheckboxFilterItem(text = stringResource(ImplR.string.home_kingfisher_filter_school_type_charter),
            checked = state.isCharterSchoolChecked,
            onCheckboxToggled = remember(onToggleUpdate) {
                { isChecked: Boolean ->
                    onToggleUpdate(ShowCharterSchools(isChecked))
                }
            }
        ),
    )
}
