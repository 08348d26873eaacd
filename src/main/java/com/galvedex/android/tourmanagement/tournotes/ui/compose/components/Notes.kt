package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.impressionTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesButtonState
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesTextBoxState

/**
 * The Tour notes component.
 *
 * @param modifier The [Modifier] to apply to the component.
 * @param data The data to render for the component.
 * @param impressionState The [ImpressionState] instance to track impression events.
 * @param noteState The notes text box state to use when displaying notes.
 * @param buttonState The button state to use when displaying buttons.
 * @param onInteraction The callback to invoke when an interaction occurs on a trackable component.
 * @param onAction The callback to invoke when an action is triggered on a trackable component.
 * @param onRender The callback to invoke when the component is rendered.
 */
@Composable
fun Notes(
    modifier: Modifier = Modifier,
    data: TourNotesData,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    noteState: TourNotesTextBoxState,
    buttonState: TourNotesButtonState,
    onInteraction: (ZgIlluminateAnalyticsModel?) -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onRender: () -> Unit,
) {
    Column(
        modifier = modifier
            .impressionTracker(data.metadata?.events?.impressionEvent, impressionState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Render the header
        data.heading?.heading?.let {
            // The header carries its own impression event, separate from the Column's, and both
            // use the same impressionState.
            ZgIlluminateAnnotatedText(
                Modifier
                    .impressionTracker(data.heading?.metadata?.events?.impressionEvent, impressionState)
                    .testTag("NOTES_HEADER_TAG"),
                it,
                Constellation.textStyle.headingSmall,
                onAction = onAction,
            )
            // The spacer sits inside the let, so there is no leading gap when the heading is
            // absent.
            Spacer(Modifier.size(Constellation.size.spacing.layout.tight))
        }

        // Render property tags only when available.
        data.propertyTags?.let {
            PropertyTagsComponent(
                modifier = Modifier.testTag("NOTES_TAG_HEADER_TAG"),
                propertyTags = it,
                impressionState = impressionState,
                onAction = onAction,
            )
        }

        // The text box and buttons always render, even when heading and tags are missing.
        NotesTextBox(
            modifier = Modifier.onFocusChanged {
                // onFocusChanged also reports focus loss, so the event is sent only on gaining
                // focus. It is sent again each time the box regains focus.
                if (it.isFocused) {
                    // The event may be null when metadata is absent. It is still passed through,
                    // so the callback must accept null.
                    onInteraction.invoke(data.metadata?.events?.interactionEvent)
                }
            },
            state = noteState,
        )
        NotesButtons(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Constellation.size.spacing.layout.tight),
            state = buttonState,
        )
    }

    // Keyed on Unit, so onRender runs once when Notes enters composition, not on each
    // recomposition. It runs again only if Notes leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onRender.invoke()
    }
}
