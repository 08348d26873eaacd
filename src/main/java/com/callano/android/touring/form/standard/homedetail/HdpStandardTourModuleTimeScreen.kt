/*
 * Renders a form for requesting a home tour: a choice of in-person or video chat, a horizontal
 * date row, a horizontal time row and a submit button. One ZgTourFormTimeSelectionPickerAdapter,
 * built from the availabilities list, feeds the initial indices, the date row data and the time
 * row, so both rows read the same schedule. Selected date, time and communication type are held in
 * saveable int state that the pickers update through their callbacks. On submit these indices are
 * read back against availabilities and the enum entries to build the callback arguments.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.HorizontalToggleButtons
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.compose.ZgTourHorizontalScrollDatePickerRowComposable
import com.callano.android.touring.components.datetimepicker.compose.getHorizontalScrollDatePickerRowData
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.dimensions.getTourModuleTopPadding
import com.callano.android.touring.form.models.ZgTourCommunicationType
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter

import kotlinx.coroutines.launch

/**
 * Composable entry point; onSubmit receives the chosen communication type and a string joined as
 * serviceDate, then the letter T, then the chosen service time, and is skipped when null.
 */
@Composable
fun HdpStandardTourModuleTimeScreen(
    availabilities: List<ZgFormPropertyTourAvailabilityData>,
    isNy: Boolean,
    showDisclaimer: Boolean,
    placement: TourFormPlacement,
    modifier: Modifier = Modifier,
    isZillowBrand: Boolean = false,
    onSubmit: ((communicationType: ZgTourCommunicationType, isoDateTime: String) -> Unit)? = null,
) {
    // Not wrapped in remember, so a new adapter is built on every recomposition from the current
    // availabilities.
    val timePickerAdapter =
        ZgTourFormTimeSelectionPickerAdapter(availabilities)

    // Starts true and is set false on the first date pick and never set back; it drives
    // animateScroll on the date row and scrollEnabled on the time row, and, being plain remember,
    // returns to true after a configuration change.
    val shouldHideDatePicker = remember { mutableStateOf(true) }
    // start on the first date that is not disabled, or the first date if all are
    val selectedDateIndex = rememberSaveable {
        // For example, if dates 0 and 1 are disabled and date 2 is not, this yields 2; an empty
        // list has no indices, so it falls back to 0.
        mutableIntStateOf(availabilities.indices.firstOrNull { !timePickerAdapter.isDateDisabled(it) } ?: 0)
    }
    // This starts at the first available slot of whatever date is selected first. It is only
    // recomputed when a date is picked.
    val selectedTimeIndex = rememberSaveable {
        // getOrNull keeps an empty list from reaching the adapter, and coerceAtLeast turns a
        // negative result such as -1 into 0, so the initial index is never negative.
        mutableIntStateOf(
            availabilities.getOrNull(selectedDateIndex.intValue)
                ?.let { timePickerAdapter.getFirstAvailableTime(selectedDateIndex.intValue) }
                ?.coerceAtLeast(0) ?: 0
        )
    }

    // Needed because scrollToItem is a suspend call and the date callback is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Shared with the time row so the date callback can scroll it from outside.
    val timePickerListState = rememberLazyListState()

    // Index into communicationTypes, so 0 means the first enum entry.
    val selectedCommunicationButtonIndex = rememberSaveable { mutableIntStateOf(0) }

    // The toggle buttons and the submit lookup both use this list order, so button index and entry
    // index stay aligned.
    val communicationTypes = ZgTourCommunicationType.entries

    // The theme falls back to the Legacy brand when isZillowBrand is false.
    val constellationBrand = if (isZillowBrand) ConstellationThemeBrand.Zillow else ConstellationThemeBrand.Legacy
    // Padding below varies by placement.
    ConstellationThemedSurface(brand = constellationBrand) {
        // The caller's modifier is chained after the default width and height, so its own size
        // modifiers are applied on top of them.
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier), contentAlignment = Alignment.TopStart) {
            val topPadding = getTourModuleTopPadding(placement)
            val horizontalPadding = getTourModuleHorizontalPadding(placement)
            // Bottom padding is zero here; the submit button's vertical padding supplies the space
            // under the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = topPadding,
                        start = horizontalPadding,
                        end = horizontalPadding,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The NY text wins when both flags are set; with isNy false and showDisclaimer
                // true the California text is shown, and with both false no alert appears.
                if (isNy || showDisclaimer) {
                    val text = (if (isNy)
                        stringResource(R.string.standard_inline_module_ny_disclaimer_text)
                    else
                        stringResource(R.string.standard_inline_module_california_disclaimer_text))
                    InlineAlert(
                        message = text,
                        inlineAlertType = InlineAlertType.Info,
                        modifier = Modifier
                            .testTag("panelInfoMessage")
                            .padding(
                                horizontal = 0.dp,
                                vertical = Constellation.size.spacing.layout.tight,
                            ),
                    )
                }

                Text(
                    text = stringResource(R.string.zg_tour_with_a_buyers_agent_header),
                    modifier = Modifier,
                    style = Constellation.textStyle.headingXS
                )

                // Each label comes from getTourCommunicationText, one button per enum entry in
                // declaration order.
                val items = communicationTypes.map { ButtonState(getTourCommunicationText(toggleButtonData = it)) }

                HorizontalToggleButtons(
                    buttonStates = items,
                    selectedIndex = selectedCommunicationButtonIndex.intValue,
                    onButtonClick = {
                        selectedCommunicationButtonIndex.intValue = it
                    },
                    modifier = Modifier
                        .testTag("switchTourTypeTestTag")
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.layout.tight),
                )
                Text(
                    text = stringResource(R.string.zg_tour_time_selection_date_time_picker_title),
                    modifier = Modifier
                        .padding(
                            top = Constellation.size.spacing.tight,
                            bottom = Constellation.size.spacing.tighter,
                            start = 0.dp,
                            end = 0.dp
                        ),
                    style = Constellation.textStyle.bodyBold
                )

                // Rebuilt from the current date index on every recomposition, so the row always
                // reflects the latest selection.
                val dateRowData = getHorizontalScrollDatePickerRowData(
                    insets = Constellation.size.spacing.none,
                    selectedDateIndex = selectedDateIndex.intValue,
                    adapter = timePickerAdapter
                )
                // Picking a date resets the time to that date's first available slot rather than
                // keeping the old time index.
                ZgTourHorizontalScrollDatePickerRowComposable(
                    animateScroll = !shouldHideDatePicker.value,
                    data = dateRowData,
                    onDateSelected = { index ->
                        selectedDateIndex.intValue = index
                        // update time for new date and show time picker row
                        selectedTimeIndex.intValue =
                            timePickerAdapter.getFirstAvailableTime(selectedDateIndex.intValue)
                        shouldHideDatePicker.value = false

                        if (selectedTimeIndex.intValue != -1) {
                            // Offset 0 brings the chosen slot to the start of the row; skipped
                            // when the adapter returns -1.
                            coroutineScope.launch { timePickerListState.scrollToItem(selectedTimeIndex.intValue, 0) }
                        }
                    }
                )

                // dayOffset tells the adapter which date's times to show, and selectedIndex marks
                // the current slot within that date.
                ZgTourHorizontalScrollTimePickerRow(
                    scrollEnabled = shouldHideDatePicker.value,
                    lazyRowListState = timePickerListState,
                    dayOffset = selectedDateIndex.intValue,
                    selectedIndex = selectedTimeIndex.intValue,
                    adapter = timePickerAdapter,
                    onTimeSelected = {
                        // update selected time
                        selectedTimeIndex.intValue = it
                    }
                )

                // Reads the state at click time rather than capturing it at composition, so the
                // latest selection is submitted.
                StyledFilledButton(
                    state = ButtonState(stringResource(R.string.zg_tour_standard_time_selection_submit_button_label)),
                    modifier = Modifier
                        .testTag("buttonRequestThisTimeTestTag")
                        .fillMaxWidth()
                        .padding(vertical = Constellation.size.spacing.layout.default, horizontal = 0.dp),
                    onClick = {
                        val selected = availabilities[selectedDateIndex.intValue]
                        val formIsoDate = "${selected.serviceDate}T${selected.serviceTimes[selectedTimeIndex.intValue]}"
                        val communicationType = communicationTypes[selectedCommunicationButtonIndex.intValue]
                        onSubmit?.invoke(communicationType, formIsoDate)
                    }
                )
            }
        }
    }
}

/**
 * Exhaustive when over the enum, so adding an entry to ZgTourCommunicationType will not compile
 * until a label is mapped here.
 */
@Composable
private fun getTourCommunicationText(toggleButtonData: ZgTourCommunicationType): String {
    return when (toggleButtonData) {
        ZgTourCommunicationType.IN_PERSON -> stringResource(R.string.zg_tour_standard_time_selection_in_person_toggle_button_title)
        ZgTourCommunicationType.VIDEO_CHAT -> stringResource(R.string.zg_tour_standard_time_selection_video_chat_toggle_button_title)
    }
}
