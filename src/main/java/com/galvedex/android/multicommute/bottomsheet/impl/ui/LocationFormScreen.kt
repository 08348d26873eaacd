/*
 * Renders a scrollable form for describing a commute location: a destination label (plus a
 * free-text label when CUSTOM is picked), an address with autocomplete suggestions, a travel mode,
 * a preferred travel time and a time of day. LocationFormScreen gets a LocationFormViewModel,
 * collects its state and hands it to LocationFormScreenContent. LocationFormScreenContent draws
 * that state and turns each user action into a LocationFormScreenEvent passed to onEvent. The
 * private helpers each draw one captioned field and report changes only through callbacks, so what
 * they show changes only when a new state arrives. shouldEnableContinueButton enables Continue
 * only once every required field in the state is filled.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.DropdownValueChangeType
import com.galvedex.android.constellation.lib.compose.m3.dropdown.EditableExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.applyBoldingToMatchedText
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.slider.LabeledSlider
import com.galvedex.android.multicommute.bottomsheet.impl.R
import com.galvedex.android.multicommute.bottomsheet.impl.repository.AutocompleteLocationSuggestion
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.LocationFormViewModel
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.event.LocationFormScreenEvent
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.getLabelResId
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationFormScreenState
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun LocationFormScreen(onDismissClicked: () -> Unit) {
    // The view model comes from Tangle's Compose helper rather than being built here, so this
    // composable never holds form state itself.
    val viewModel: LocationFormViewModel = tangleViewModel()

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED; each new
    // emission recomposes the whole form with the latest LocationFormScreenState.
    val locationFormState by viewModel.locationFormState.collectAsStateWithLifecycle()
    LocationFormScreenContent(
        state = locationFormState,
        onEvent = viewModel::onEvent,
        onDismissClicked = onDismissClicked,
    )
}

/**
 * Stateless rendering of the form. onEvent defaults to a no-op, so the content can be drawn from a
 * plain state value with no view model attached.
 */
@Composable
fun LocationFormScreenContent(
    state: LocationFormScreenState,
    onEvent: (LocationFormScreenEvent) -> Unit = {},
    onDismissClicked: () -> Unit,
) {
    // The column scrolls because the stacked fields, captions and buttons can be taller than the
    // space available.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's close action calls onDismissClicked directly, whereas the Cancel button
        // further down emits LocationFormScreenEvent.Cancel instead.
        CommuteTimeHeader(onCloseClicked = onDismissClicked)
        Text(
            text = stringResource(R.string.location_form_description),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default),
            style = Constellation.textStyle.body,
        )
        Text(
            text = stringResource(R.string.location_form_add_commute_spot),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmallBold,
        )
        // A chip tap only sends DestinationLabelChanged; the highlighted chip changes once the new
        // selectedLabel comes back in state.
        DestinationChips(
            selectedLabel = state.selectedLabel,
            onDestinationLabelChanged = { label ->
                onEvent(LocationFormScreenEvent.DestinationLabelChanged(label))
            },
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tightest)
                .padding(horizontal = Constellation.size.spacing.default),
        )
        // The custom label field enters composition only while CUSTOM is selected and animates in
        // and out. Hiding it does not change state.customLabel here.
        AnimatedVisibility(visible = state.selectedLabel == DestinationLabel.CUSTOM) {
            CustomLabelTextField(
                customLabel = state.customLabel,
                onCustomLabelChanged = { newValue ->
                    onEvent(LocationFormScreenEvent.CustomLabelChanged(newValue))
                },
            )
        }

        // The address field reports three separate events: raw query text for fetching
        // suggestions, a chosen suggestion, and a clear.
        AddressField(
            address = state.address,
            suggestions = state.addressSuggestions,
            onQueryChanged = { newQuery ->
                onEvent(LocationFormScreenEvent.AddressQueryChanged(query = newQuery))
            },
            onAddressSelected = { suggestion ->
                onEvent(LocationFormScreenEvent.AddressSelected(suggestion = suggestion))
            },
            onAddressCleared = {
                onEvent(LocationFormScreenEvent.AddressCleared)
            },
        )

        TravelModeDropdown(
            selectedTravelMode = state.selectedTravelMode,
            onTravelModeChanged = { mode ->
                onEvent(LocationFormScreenEvent.TravelModeChanged(mode))
            },
        )

        // The slider works in whole minutes taken from state.preferredTravelTime.
        PreferredTimeSlider(
            travelTimeMinutes = state.preferredTravelTime,
            onTravelTimeChanged = { timeMinutes ->
                onEvent(LocationFormScreenEvent.TravelTimeChanged(timeMinutes))
            },
        )

        TimeOfDayDropdown(
            selectedTimeOfDay = state.selectedTimeOfDay,
            onTimeOfDayChanged = { timeOfDay ->
                onEvent(LocationFormScreenEvent.TimeOfDayChanged(timeOfDay))
            },
        )

        HorizontalLineDivider(Modifier.padding(top = Constellation.size.spacing.default))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            StyledOutlinedButton(
                state = ButtonState(text = stringResource(R.string.location_form_cancel)),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Constellation.size.spacing.tightest),
                onClick = {
                    onEvent(LocationFormScreenEvent.Cancel)
                },
            )
            // Enablement is recomputed from the state on every recomposition, so the button turns
            // on as soon as the last required field arrives.
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.location_form_continue),
                    enabled = shouldEnableContinueButton(state),
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Constellation.size.spacing.tightest),
                onClick = {
                    onEvent(LocationFormScreenEvent.Continue)
                },
            )
        }
    }
}

@Composable
private fun DestinationChips(
    selectedLabel: DestinationLabel?,
    onDestinationLabelChanged: (DestinationLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FlowRow wraps chips onto further lines when they do not fit in one row.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // One chip per DestinationLabel entry, in declaration order. When selectedLabel is null no
        // chip matches, so none appears selected.
        DestinationLabel.entries.forEach { label ->
            val labelText = stringResource(getLabelResId(label))
            StyledFilterChip(
                selected = label == selectedLabel,
                onClick = {
                    onDestinationLabelChanged(label)
                },
                label = labelText,
            )
        }
    }
}

@Composable
private fun CustomLabelTextField(customLabel: String, onCustomLabelChanged: (label: String) -> Unit) {
    Text(
        text = stringResource(R.string.location_form_location_label),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )
    OutlinedInputField(
        value = customLabel,
        onValueChange = onCustomLabelChanged,
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tightest)
            .padding(horizontal = Constellation.size.spacing.default),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        },
    )
}

/**
 * The formatter lambda below is not composable, so it cannot call stringResource and reads the
 * string through the context instead; the lint warning about that is suppressed.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
private fun PreferredTimeSlider(
    travelTimeMinutes: Int,
    onTravelTimeChanged: (timeMinutes: Int) -> Unit,
) {
    Text(
        text = stringResource(R.string.location_form_preferred_time),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )
    val context = LocalContext.current
    // Values cross as Float. The callback truncates with toInt, so 44.9 becomes 44. With Material
    // slider step semantics, steps = 2 over 15..60 gives stops at 15, 30, 45 and 60.
    LabeledSlider(
        value = travelTimeMinutes.toFloat(),
        onValueChanged = { newValue -> onTravelTimeChanged(newValue.toInt()) },
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default),
        valueRange = PREFERRED_TIME_SLIDER_RANGE,
        steps = 2,
        infoLabelFormatter = { context.getString(R.string.location_form_preferred_time_label, it.toInt()) },
    )
    // End captions under the slider. The weighted first text takes the spare width, which pushes
    // the second caption to the right edge.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tighter)
            .padding(horizontal = Constellation.size.spacing.default),
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.location_form_preferred_time_15_min),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
            text = stringResource(R.string.location_form_preferred_time_60_min),
            style = Constellation.textStyle.bodySmall,
        )
    }
}

@Composable
private fun TravelModeDropdown(selectedTravelMode: TravelMode?, onTravelModeChanged: (mode: TravelMode) -> Unit) {
    Text(
        text = stringResource(R.string.location_form_travel_mode),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )
    // Whether the menu is open is local UI state, remembered across recompositions and not part of
    // the screen state.
    val isDropdownExpanded = remember { mutableStateOf(value = false) }
    // A null mode becomes empty text, so no mode label is shown in the field.
    val selectedModeLabel: String = selectedTravelMode?.let { stringResource(getLabelResId(it)) } ?: ""
    // Options are built from TravelMode.entries in order, so the selected index maps straight back
    // to the enum. For example, picking the third option sends TravelMode.entries[2]. The
    // displayed label string is ignored.
    ExposedDropdown(
        expanded = isDropdownExpanded,
        values = TravelMode.entries.map { stringResource(getLabelResId(it)) },
        value = selectedModeLabel,
        onSelectionChange = { index, _ ->
            onTravelModeChanged(TravelMode.entries[index])
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tightest)
            .padding(horizontal = Constellation.size.spacing.default),
        placeholder = stringResource(R.string.location_form_travel_mode_placeholder),
    )
}

@Composable
private fun TimeOfDayDropdown(selectedTimeOfDay: TimeOfDay?, onTimeOfDayChanged: (timeOfDay: TimeOfDay) -> Unit) {
    Text(
        text = stringResource(R.string.location_form_time_of_day),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )
    val isDropdownExpanded = remember { mutableStateOf(false) }
    val selectedTimeOfDayLabel: String = selectedTimeOfDay?.let { stringResource(getLabelResId(it)) } ?: ""
    // The same index-to-entry mapping as the travel mode dropdown, applied to TimeOfDay.entries,
    // with the field held to a single line.
    ExposedDropdown(
        expanded = isDropdownExpanded,
        values = TimeOfDay.entries.map { stringResource(getLabelResId(it)) },
        value = selectedTimeOfDayLabel,
        onSelectionChange = { index, _ ->
            onTimeOfDayChanged(TimeOfDay.entries[index])
        },
        limits = TextFieldLineLimits.SingleLine,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tightest)
            .padding(horizontal = Constellation.size.spacing.default),
        placeholder = stringResource(R.string.location_form_time_of_day_placeholder),
    )
    Text(
        text = stringResource(R.string.location_form_time_of_day_small_print),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tightest)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmall,
    )
}

@Composable
private fun AddressField(
    address: String,
    suggestions: List<AutocompleteLocationSuggestion>,
    onQueryChanged: (text: String) -> Unit,
    onAddressSelected: (suggestion: AutocompleteLocationSuggestion) -> Unit,
    onAddressCleared: () -> Unit,
) {
    Text(
        text = stringResource(R.string.location_form_address),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )
    // The focus manager is captured here so a suggestion pick can drop focus and close the
    // keyboard.
    val focusManager = LocalFocusManager.current
    // Shared focus flag: the dropdown reads it, and onFocusChanged below keeps it in sync with the
    // real focus state.
    val isTextFieldFocused = remember { mutableStateOf(value = false) }

    EditableExposedDropdown(
        value = address,
        options = suggestions.map { suggestion -> suggestion.address },
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tightest)
            .padding(horizontal = Constellation.size.spacing.default)
            .fillMaxWidth()
            .onFocusChanged(onFocusChanged = { focusState ->
                if (!focusState.isFocused && address.isEmpty()) {
                    // Leaving the field while the address is empty sends AddressCleared. For
                    // example, the user erases the text and taps elsewhere. The check reads the
                    // address from the latest composition, not from the live field text.
                    onAddressCleared()
                }
                isTextFieldFocused.value = focusState.isFocused
            }),
        placeholder = stringResource(R.string.location_form_address_placeholder),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        isFocused = isTextFieldFocused,
        singleLine = true,
        filterOptions = { newQuery, options ->
            if (newQuery != address) {
                // A query event is sent only when the text differs from the current address, so
                // re-filtering unchanged text does not emit duplicate AddressQueryChanged events.
                onQueryChanged(newQuery)
            }
            // Suggestions are only shown once at least three characters are typed
            if (newQuery.length < 3) {
                emptyList()
            } else {
                // Case-insensitive substring match against the suggestion addresses, with the
                // matched part bolded. For example, the query "main" keeps "12 Main St" and bolds
                // "Main".
                options
                    .filter { option -> option.contains(newQuery, ignoreCase = true) }
                    .map { option -> applyBoldingToMatchedText(option, newQuery) }
            }
        },
        onValueChange = { addressValue, type ->
            if (addressValue.isEmpty()) {
                // Empty text always counts as a clear, whatever kind of change produced it.
                onAddressCleared()
            } else if (type == DropdownValueChangeType.DROPDOWN_SELECTION) {
                // Match the selected text back to its suggestion.
                val suggestion = suggestions.firstOrNull { autocompleteLocation ->
                    autocompleteLocation.address == addressValue
                }
                // Only an exact address match is forwarded. If no suggestion has that text,
                // nothing is sent, and typed text alone never sets a selected address.
                suggestion?.let { it ->
                    // close keyboard
                    focusManager.clearFocus()
                    // Focus is cleared before the selection is reported, so the keyboard closes in
                    // the same step as the pick.
                    onAddressSelected(it)
                }
            }
        },
    )
}

/**
 * Slider bounds in minutes; they line up with the 15-minute and 60-minute captions drawn under the
 * slider.
 */
private val PREFERRED_TIME_SLIDER_RANGE = 15f..60f

/**
 * Continue needs a label, non-empty custom text when that label is CUSTOM, a chosen suggestion
 * (selectedAddress, not just typed address text), a travel mode, a positive travel time and a time
 * of day. For example, CUSTOM with customLabel "" returns false even when everything else is set,
 * while any other label skips the custom-text check.
 */
internal fun shouldEnableContinueButton(state: LocationFormScreenState): Boolean {
    return state.selectedLabel != null &&
        (state.selectedLabel != DestinationLabel.CUSTOM || state.customLabel.isNotEmpty()) &&
        state.selectedAddress != null &&
        state.selectedTravelMode != null &&
        state.preferredTravelTime > 0 &&
        state.selectedTimeOfDay != null
}
