/*
 * Renders the commute section of a homes filter: a heading row, an editable destination field with
 * suggestions, and a collapsible block of three menus for travel mode, time of day and maximum
 * travel time. Values are read from CommuteFilterState, and every user change leaves through one
 * of the three callbacks, so the caller must pass back updated state for the new values to show.
 * Typed text is kept locally in queryText and sent out as search query updates. Picking a
 * suggestion or clearing the field sends a location change instead, and a pick also collapses the
 * menus.
 */
package com.galvedex.android.home.search.filter.common.ui.commute

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.DropdownValueChangeType
import com.galvedex.android.constellation.lib.compose.m3.dropdown.EditableExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.applyBoldingToMatchedText
import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate
import com.galvedex.android.home.search.filter.common.event.HomeFilterSearchQueryUpdate.UpdateCommuteLocation
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterCommuteLocationUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterCommuteLocationUpdate.CommuteLocationChanged
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate.MaxCommuteTime
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate.TimeOfDay
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterMenuUpdate.TravelMode
import com.galvedex.android.home.search.filter.common.state.CommuteFilterState
import com.galvedex.android.home.search.filter.common.ui.showhide.ShowHideFilterContent
import com.galvedex.android.home.search.filter.common.ui.text.FilterLabel

@Composable
fun CommuteFilter(
    modifier: Modifier = Modifier,
    state: CommuteFilterState = CommuteFilterState(),
    onSearchQueryUpdate: (HomeFilterSearchQueryUpdate) -> Unit = {},
    onCommuteLocationUpdate: (HomesFilterCommuteLocationUpdate) -> Unit = {},
    onMenuUpdate: (HomesFilterMenuUpdate) -> Unit = {},
) {
    // Remembered once, so this reflects only the state at first composition: with no location
    // (null) the check gives true and the menus start expanded. Later state changes never reset
    // it; only the show/hide toggles and a dropdown pick change it.
    var showMore by remember { mutableStateOf(state.commuteLocation?.isValid() != true) }
    // Kept as a MutableState object because the dropdown receives it directly through isFocused;
    // hasFocus delegates to the same object, so both read and write one value.
    val focusedState = remember { mutableStateOf(false) }
    var hasFocus by focusedState
    val focusManager = LocalFocusManager.current

    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterLabel(stringResource(R.string.home_filter_commute_time))
            val contentDescription = stringResource(R.string.home_filter_inrix_logo)
            Icon(
                painter = painterResource(id = R.drawable.inrix),
                contentDescription = contentDescription,
            )
        }
        // Holds the latest text the user typed. It is used to skip repeated query updates in
        // filterOptions and to choose between a search and a clear when focus is lost.
        var queryText by remember { mutableStateOf(state.commuteLocation?.address ?: "") }

        // Options are the addresses of the loaded locations, and the shown value is the chosen
        // location's address, or empty when none is chosen.
        EditableExposedDropdown(
            options = state.commuteLocations.map { it.address },
            value = state.commuteLocation?.address ?: "",
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .fillMaxWidth()
                .onFocusChanged {
                    // Acts only on a change from focused to unfocused. Example: after typing
                    // "Main" and tapping elsewhere, SearchCommuteLocation("Main") is sent; with an
                    // empty field, the location is set to null instead.
                    if (hasFocus != it.isFocused && !it.isFocused) {
                        if (queryText.isNotEmpty()) {
                            onSearchQueryUpdate(HomeFilterSearchQueryUpdate.SearchCommuteLocation(queryText))
                        } else {
                            onCommuteLocationUpdate(CommuteLocationChanged(null))
                        }
                    }
                    // Written after the check so that the comparison above sees the previous focus
                    // value.
                    hasFocus = it.isFocused
                },
            label = stringResource(R.string.home_filter_commute_destination_label),
            placeholder = stringResource(R.string.home_filter_commute_destination_placeholder),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            error = state.error,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            onKeyboardAction = KeyboardActionHandler { focusManager.clearFocus() },
            isFocused = focusedState,
            singleLine = true,
            filterOptions = { query, suggestions ->
                if (query != queryText) {
                    // Sent only when the query differs from the last recorded text, so filtering
                    // the same query again does not repeat the update; recording it here makes the
                    // next call compare against it.
                    onSearchQueryUpdate(UpdateCommuteLocation(query))
                    queryText = query
                }
                // Suggestions are only offered once at least three characters are typed.
                when {
                    // Example: "ma" gives no options, while "mai" keeps both "Main St" and "Domain
                    // Ave", because the substring check ignores case; each kept option has the
                    // matched part bolded.
                    query.length < 3 -> emptyList()
                    else -> suggestions
                        .filter { it.contains(query, ignoreCase = true) }
                        .map { applyBoldingToMatchedText(it, query) }
                }
            },
            onValueChange = { value, type ->
                queryText = value
                if (value.isEmpty()) {
                    // Clearing the field resets both the search query and the chosen location, so
                    // neither keeps a value the field no longer shows.
                    onSearchQueryUpdate(HomeFilterSearchQueryUpdate.SearchCommuteLocation(""))
                    onCommuteLocationUpdate(CommuteLocationChanged(null))
                } else if (type == DropdownValueChangeType.DROPDOWN_SELECTION) {
                    // The pick is matched back by address text. find returns the first location
                    // with that address, or null if none matches, so duplicate addresses always
                    // resolve to the earliest entry.
                    onCommuteLocationUpdate(
                        CommuteLocationChanged(
                            state.commuteLocations.find { it.address == value },
                        ),
                    )
                    // Clearing focus also fires onFocusChanged above. Since queryText now holds
                    // the non-empty picked address, a SearchCommuteLocation for it is sent as
                    // well.
                    focusManager.clearFocus()
                    showMore = false
                }
            },
        )
        // collapsed is the inverse of showMore, and both toggle callbacks write showMore directly.
        ShowHideFilterContent(
            collapsed = !showMore,
            onExpanded = { showMore = true },
            onContracted = { showMore = false },
            testTag = "CommuteFilter - ShowMoreText",
        ) {
            CollapsedCommuteContent(state, onMenuUpdate)
        }
    }
}

/**
 * Builds three read-only menus from the enum entries. Each index in state picks the label to show,
 * and a selection sends the chosen index wrapped in its menu update. Each index must lie within
 * its enum's entries, because it is used to index them directly.
 */
@Composable
private fun CollapsedCommuteContent(
    state: CommuteFilterState,
    onMenuUpdate: (HomesFilterMenuUpdate) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default),
    ) {
        val travelModeLabel = stringResource(id = R.string.home_filter_commute_travel_mode_label)
        FilterLabel(travelModeLabel)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ExposedDropdown(
                values = CommuteTravelMode.entries.map { it.label },
                value = CommuteTravelMode.entries[state.travelModeIndex].label,
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                    // Semantics are not merged, so these apply to the menu itself. The description
                    // reads the label, then the current value, separated by a comma.
                    testTag = travelModeLabel.spinnerTag()
                    contentDescription =
                        "${travelModeLabel}, ${CommuteTravelMode.entries[state.travelModeIndex].label}"
                },
                label = null,
                isError = false,
            ) { index, _ ->
                onMenuUpdate(TravelMode(index))
            }
        }
        val timeOfDayLabel = stringResource(id = R.string.home_filter_commute_time_of_day_label)
        FilterLabel(timeOfDayLabel)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ExposedDropdown(
                values = CommuteTimeOfDay.entries.map { it.label },
                value = CommuteTimeOfDay.entries[state.timeOfDayIndex].label,
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                    // Uses the same tag and description pattern as the travel mode menu, built
                    // from the time-of-day label and the selected entry.
                    testTag = timeOfDayLabel.spinnerTag()
                    contentDescription =
                        "${timeOfDayLabel}, ${CommuteTimeOfDay.entries[state.timeOfDayIndex].label}"
                },
                label = null,
                isError = false,
            ) { index, _ ->
                onMenuUpdate(TimeOfDay(index))
            }
        }
        val travelTimeLabel = stringResource(id = R.string.home_filter_commute_travel_time_label)
        FilterLabel(travelTimeLabel)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Unlike the two menus above, this one adds vertical padding before its semantics.
            ExposedDropdown(
                values = CommuteTravelTime.entries.map { it.label },
                value = CommuteTravelTime.entries[state.maxTravelTimeIndex].label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Constellation.size.spacing.tighter)
                    .semantics(mergeDescendants = false) {
                        testTag = travelTimeLabel.spinnerTag()
                        contentDescription =
                            "${travelTimeLabel}, ${CommuteTravelTime.entries[state.maxTravelTimeIndex].label}"
                    },
                label = null,
                isError = false,
            ) { index, _ ->
                onMenuUpdate(MaxCommuteTime(index))
            }
        }
    }
}

/**
 * Prefixes the label to form a menu test tag; for example, "Time of day" gives "Menu - Time of
 * day".
 */
fun String.spinnerTag(): String {
    return "Menu - $this"
}
