/*
 * Holds the editing state for a tour's note: the note data arrives through onInitialData and seeds
 * both the stored baseline and the editable text. The text stream becomes text box state, which is
 * combined with the baseline, the saving flag and the focus flag into button state, and all three
 * feed uiState. The UI reaches this class through stateHolder, whose callbacks route renders,
 * impressions and interactions back to the methods below. Saving goes through the repository;
 * success makes the saved text the new baseline, while failure keeps the edit and raises the error
 * banner event.
 */
package com.galvedex.android.tourmanagement.tournotes.ui

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.interactionhandler.NonUniqueInteractionHandler
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.consumeEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourmanagement.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.tourmanagement.tournotes.data.repository.TourNotesRepository
import com.galvedex.android.tourmanagement.tournotes.impl.R
import com.galvedex.android.tourmanagement.tournotes.model.TourNoteContent
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData
import com.galvedex.android.tourmanagement.tournotes.telemetry.TourNotesTelemetry
import com.galvedex.android.tourmanagement.tournotes.ui.models.FocusState
import com.galvedex.android.tourmanagement.tournotes.ui.models.SavingState
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesButtonState
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesStateHolder
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesTextBoxState
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Limit on note length, applied both by truncating input in onNoteTextChanged and as the text box
 * maxLength.
 */
private const val NOTES_MAX_LENGTH = 512
/**
 * Fallback noteId written into the stored content after a successful save when the saved note had
 * no noteId.
 */
private const val DEFAULT_NOTE_ID = "DEFAULT_NOTE_ID"

class TourNotesViewModel(
    private val tourNotesRepository: TourNotesRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    internal val analyticsTracker: TourNotesAnalyticsTracker
) : ViewModel() {

    /**
     * Stays null until the first data arrives; because both combines use filterNotNull, button
     * state emits nothing and uiState stays Uninitialized until then.
     */
    private val tourNotesDataStream = MutableStateFlow<TourNotesData?>(null)
    internal val interactionHandler = NonUniqueInteractionHandler<ZgIlluminateAnalyticsModel>()

    /**
     * Current editor text, kept apart from the saved text in tourNotesDataStream;
     * reduceButtonState compares the two to decide which buttons appear.
     */
    private val noteTextStream = MutableStateFlow("")

    private val noteTextBoxState =
        noteTextStream.map(transform = ::reduceTextBoxState)

    private val savingState = MutableStateFlow(SavingState.NOT_SAVING)
    private val focusState = MutableStateFlow(FocusState.NOT_FOCUSED)
    /**
     * Null until the first failed save sends an event; focusing the text box, cancelling or saving
     * consumes it to dismiss the banner.
     */
    private val showErrorBannerEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    private val buttonState =
        combine(
            noteTextBoxState,
            tourNotesDataStream.filterNotNull(),
            savingState,
            focusState,
            ::reduceButtonState
        )

    /**
     * Starts as Uninitialized and switches to Content once data exists, re-emitting whenever the
     * data, text or button state changes.
     */
    private val uiState: StateFlow<TourNotesUiState> =
        combine(
            tourNotesDataStream.filterNotNull(),
            noteTextBoxState,
            buttonState,
            TourNotesUiState::Content
        ).stateInDefault(
            scope = viewModelScope,
            initialValue = TourNotesUiState.Uninitialized
        )

    private val impressionState =
        ImmediateIlluminateImpressionState(TriggerOnceImpressionHandler()) { impression ->
            handleImpression(impression)
        }

    val stateHolder =
        TourNotesStateHolder(
            uiState = uiState,
            immediateImpressionState = impressionState,
            showErrorBannerEvent = showErrorBannerEvent,
            onInitialData = ::onInitialData,
            onRender = ::onRender,
            onInteraction = ::onInteraction
        )

    /**
     * Once data is set, later calls are ignored, so unsaved edits in noteTextStream survive
     * repeated delivery of the same initial data.
     */
    internal fun onInitialData(data: TourNotesData) {
        // Do not override current content if it already exists
        if (tourNotesDataStream.value == null) {
            onNewTourNotesData(data)
        }
    }

    /**
     * Sets the baseline and the editor text together, so right after this call the two match and
     * the buttons fall back to Hidden or CancelOnly.
     */
    private fun onNewTourNotesData(data: TourNotesData) {
        tourNotesDataStream.value = data
        noteTextStream.value = data.content.noteText
    }

    internal fun handleImpression(impression: ZgIlluminateAnalyticsModel?) {
        impression?.also { analyticsTracker.track(it) }
    }

    internal fun onRender() {
        telemetryContract.logEvent(TourNotesTelemetry.Event.TourNotesRendered)
    }

    /**
     * Tracks the interaction on viewModelScope; a null interaction does nothing.
     */
    internal fun onInteraction(
        interaction: ZgIlluminateAnalyticsModel?,
        noteText: String
    ) = viewModelScope.launch {
        if (interaction == null) return@launch
        analyticsTracker.track(interaction)
    }

    internal fun onNoteTextChanged(text: String) {
        // take keeps at most the first 512 characters, so a 600 character paste becomes 512
        // characters.
        val truncatedUserInput = text.take(NOTES_MAX_LENGTH)
        noteTextStream.value = truncatedUserInput
        // Uses the untruncated length with >=, so input of exactly 512 characters also logs the
        // event even though nothing was cut.
        if (text.length >= NOTES_MAX_LENGTH) {
            telemetryContract.logEvent(TourNotesTelemetry.Event.TourNotesMaxLengthReached)
        }
    }

    private fun onCancelNotesClick(content: TourNoteContent) {
        // Reset to original text
        noteTextStream.value = content.noteText
    }

    /**
     * initialData is the baseline captured when the button state was built, not re-read from
     * tourNotesDataStream.
     */
    private fun saveNotes(newText: String, initialData: TourNotesData) =
        viewModelScope.launch {
            savingState.value = SavingState.SAVING
            val updatedContent = initialData.content.copy(noteText = newText)
            tourNotesRepository
                .saveNotes(updatedContent)
                .onSuccess {
                    // Replacing the baseline with the saved text makes the editor text match it
                    // again, which hides or reduces the buttons.
                    onNewTourNotesData(
                        data = initialData.copy(
                            content = updatedContent.copy(
                                noteId = initialData.content.noteId ?: DEFAULT_NOTE_ID
                            )
                        )
                    )
                    telemetryContract.logEvent(TourNotesTelemetry.Event.TourNotesSaved)
                }.onFailure {
                    // On failure the edited text and old baseline stay as they were, so the user
                    // can retry from the same state.
                    showErrorBannerEvent.sendEvent()
                    telemetryContract.logException(
                        TourNotesTelemetry.Error.TourNotesSaveFailure(
                            throwable = it,
                            errorReason = it.message ?: ""
                        )
                    )
                }
            // Runs after either outcome, so the buttons leave the Saving state whether or not the
            // save worked.
            savingState.value = SavingState.NOT_SAVING
        }

    internal fun onFocusChanged(isFocused: Boolean) {
        focusState.value = FocusState(isFocused = isFocused)
        // Gaining focus dismisses any pending error banner.
        if (isFocused) showErrorBannerEvent.consumeEvent()
    }

    internal fun reduceTextBoxState(noteText: String) =
        TourNotesTextBoxState(
            text = noteText,
            maxLength = NOTES_MAX_LENGTH,
            placeholderText = { stringResource(R.string.notes_placeholder) },
            onTextChanged = ::onNoteTextChanged,
            onFocusChanged = ::onFocusChanged
        )

    /**
     * Picks, in order: Saving while a save runs; Hidden when the text is unchanged and unfocused;
     * CancelOnly when unchanged and focused; otherwise All. For example, with baseline "abc" and
     * focused text "abc" it returns CancelOnly, and with text "abcd" it returns All.
     */
    private fun reduceButtonState(
        noteTextBoxState: TourNotesTextBoxState,
        data: TourNotesData,
        savingState: SavingState,
        focusState: FocusState
    ): TourNotesButtonState {
        val dismissError = showErrorBannerEvent::consumeEvent
        val cancelAction = {
            dismissError()
            onCancelNotesClick(content = data.content)
        }
        // Dismisses the banner, tracks the metadata's update event if one exists, then saves the
        // current editor text against this baseline.
        val allAction: () -> Unit = {
            dismissError()
            val saveNoteEvent = data.metadata?.events?.updateEvent
            onInteraction(saveNoteEvent, noteTextBoxState.text)
            saveNotes(noteTextBoxState.text, initialData = data)
        }
        val cancelEnabled = TourNotesButtonState.Enabled.CancelOnly(onCancelNotesClick = cancelAction)
        val allEnabled = TourNotesButtonState.Enabled.All(onSaveNotesClick = allAction, onCancelNotesClick = cancelAction)
        // Checked first so no save or cancel action is offered while a save is in flight.
        if (savingState == SavingState.SAVING) return TourNotesButtonState.Disabled.Saving
        if (data.content.noteText == noteTextBoxState.text) {
            if (focusState == FocusState.NOT_FOCUSED) return TourNotesButtonState.Hidden
            if (data.content.noteText == noteTextBoxState.text) return cancelEnabled
        }
        return allEnabled
    }
}
