/*
 * Renders a tour request widget as a title, a description, a date and time picker slot and a
 * full-width button. TourFormHdpWidgetContent gets a view model from the current activity and
 * routes both the button click and picker selection changes to it. TourFormHdpWidgetLayout holds
 * no state of its own and only draws what the state and the slot supply. Preview values at the end
 * build a sample picker with five dates, each offering the same five times.
 */
package com.galvedex.android.newcon.tourform.ui.impl.composable

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.datepicker.DateCardState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.impl.viewmodels.injectTourFormHdpWidgetViewModel
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerSelections
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerState
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState

@Composable
fun TourFormHdpWidgetContent(
    state: TourFormHdpWidgetState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no activity in the composition, the function returns early and nothing is drawn.
    val activity = LocalActivity.current ?: return
    // The event handler is handed to the injection call, so the view model is built with the
    // caller's handler for HDP user events.
    val viewModel = activity.injectTourFormHdpWidgetViewModel(eventHandler)
    // The click lambda captures the current state, so the view model receives the state shown at
    // the moment of the click.
    TourFormHdpWidgetLayout(
        state = state,
        onRequestTourClicked = { viewModel.onRequestTourClicked(state) },
        modifier = modifier
    ) {
        // Selection changes go straight to the view model through a method reference, with no
        // local handling.
        TourFormDateTimePickerContent(
            state = state.datePickerState,
            onDateSelected = viewModel::onDateTimePickerSelectionsChanged,
            modifier = Modifier.padding(top = Constellation.size.spacing.default)
        )
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun TourFormHdpWidgetLayout(
    state: TourFormHdpWidgetState,
    onRequestTourClicked: () -> Unit,
    modifier: Modifier = Modifier,
    dateTimePickerContent: @Composable () -> Unit
) {
    // fillMaxWidth is applied on top of the caller's modifier, so the column always spans the
    // available width. Children stack top to bottom in call order.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.formTitle,
            style = Constellation.textStyle.headingXS,
            color = Constellation.color.text.neutral
        )
        Text(
            text = state.formDescription,
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
        )
        // The slot sits between the description and the button. Any spacing above it comes from
        // the slot content itself, such as the padding set in TourFormHdpWidgetContent.
        dateTimePickerContent()
        // The button uses the default spacing above it and the tighter spacing below it.
        StyledFilledButton(
            state = ButtonState(text = state.ctaText),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter
                ),
            size = ButtonSize.Small,
            onClick = onRequestTourClicked
        )
    }
}

private val previewDatePickerState = run {
    val meetingTypes = listOf("In-person", "Video chat")
    val dateCards = listOf(
        DateCardState("Mon", "Mar 23", true),
        DateCardState("Tue", "Mar 24", true),
        DateCardState("Wed", "Mar 25", true),
        DateCardState("Thu", "Mar 26", true),
        DateCardState("Fri", "Mar 27", true)
    )
    val times = listOf("9:00am", "10:00am", "11:00am", "12:00pm", "1:00pm")
    // Builds one time list per date card, so the list has five entries and each one is the same
    // five-time list.
    val timeSlotsByDate = List(dateCards.size) { times }
    // tourDatesAndTimes is left empty, so the preview draws only from the labels, cards and time
    // display data.
    TourFormDateTimePickerState(
        showTourTypes = true,
        tourTypeLabels = meetingTypes,
        topLabel = "Select a date and time",
        tourDatesAndTimes = emptyList(),
        dateCardStates = dateCards,
        timeSlotDisplayData = timeSlotsByDate
    )
}

private val previewSelections = TourFormDateTimePickerSelections(0, 0, 0)

private val previewTourFormHdpWidgetState = TourFormHdpWidgetState(
    formTitle = "Tour with the builder",
    formDescription = "Connect directly with the builder to schedule a personalized tour.",
    datePickerState = previewDatePickerState,
    ctaText = "Request this time",
    tourFormVariant = TourFormVariant.BUILDER
)
