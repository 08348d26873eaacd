package com.galvedex.zdocs.document.signer.guidedflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_FIRST_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_LAST_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.COMPLETE_SINGLE_FIELD
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.FILL_DATE
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.FILL_TEXT
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.SIGN
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowState.START_SIGNING
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.utils.firstBlankFieldIndex
import com.galvedex.zdocs.document.signer.utils.sortedFields
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Reactive helper class that guides the signer throughout the signing process.
 *
 * Calling any of its methods will update one or multiple live data sources:
 * - [guidedFlowProgress] that holds the current progress of the guided flow.
 * - [fieldToFocusOn] that holds the unique id of a field to zoom onto.
 * - [dataFillerOpener] that holds a field whose data filler should be opened.
 * - [completeDocuments] that holds the result once the document(s) are complete.
 */
internal class GuidedFlowHelper(private val uiScheduler: Scheduler) {
    private var currentDocuments: List<MutableDocument> = emptyList()
    private val compositeDisposable = CompositeDisposable()

    private val _guidedFlowProgress = MutableLiveData<GuidedFlowProgress>()
    val guidedFlowProgress: LiveData<GuidedFlowProgress> get() = _guidedFlowProgress

    private val _fieldToFocusOn = MutableLiveData<ConsumableValue<String>>()
    val fieldToFocusOn: LiveData<ConsumableValue<String>> get() = _fieldToFocusOn

    private val _dataFillerOpener = MutableLiveData<ConsumableValue<MutableDocumentField>>()
    val dataFillerOpener: LiveData<ConsumableValue<MutableDocumentField>> get() = _dataFillerOpener

    private val _completeDocuments = MutableLiveData<DocumentSignerResult>()
    val completeDocuments: LiveData<DocumentSignerResult> get() = _completeDocuments

    /**
     * Progress must be initialised before subscribing, because onFieldChanged drops every change
     * while no progress value exists.
     */
    fun setCurrentDocuments(value: List<MutableDocument>) {
        currentDocuments = value
        initGuidedFlowProgress()
        observeRequiredFieldChanges()
    }

    /**
     * Start listening to changes of the fields in order to keep the guided flow progress up-to-date.
     */
    private fun observeRequiredFieldChanges() {
        // clear() disposes the subscriptions to the previous documents' fields but leaves the
        // composite usable. Repeated setCurrentDocuments calls therefore keep only one set of
        // listeners.
        compositeDisposable.clear()
        // flatMap merges every field's change stream into one. observeOn(uiScheduler) moves
        // onFieldChanged onto that scheduler, since it sets LiveData with setValue, which must run
        // on the main thread.
        compositeDisposable.add(
            Flowable.fromIterable(currentDocuments.sortedFields())
                .flatMap { field -> field.observeRequiredFieldChanges() }
                .observeOn(uiScheduler)
                .subscribeBy(
                    onNext = { fieldChange -> onFieldChanged(fieldChange) }
                )
        )
    }

    /**
     * Keeps the guided flow up-to-date with the field(s) that are updated throughout the signing
     * process.
     *
     * - When the changed field is selected or no index is set yet, the current index is looked
     * up using the field change's unique id.
     * - Otherwise the guided flow keeps its current index.
     */
    private fun onFieldChanged(fieldChange: FieldChange) {
        // Changes that arrive before any progress exists are ignored.
        _guidedFlowProgress.value?.let { oldProgress ->
            val sortedFields = currentDocuments.sortedFields()
            // If the field is not among the sorted fields, indexOfFirst yields -1.
            val newIndex =
                if (fieldChange.isSelected || oldProgress.currentIndex < 0) {
                    // Look up the index of the changed field
                    sortedFields
                        .indexOfFirst { it.uniqueId == fieldChange.uniqueId }
                } else {
                    // Keep the index the guided flow is already on
                    oldProgress.currentIndex
                }

            updateGuidedFlowProgress(
                GuidedFlowProgress(
                    sortedFields,
                    newIndex,
                    fieldChange.isSelected,
                    oldProgress.skippedFieldIds
                )
            )
        }
    }

    /**
     * Prepare the guided flow to live observe document(s) and its fields.
     * If a guided flow state already exists, its fields are updated; otherwise a new progress is
     * created.
     */
    private fun initGuidedFlowProgress() {
        val sortedFields = currentDocuments.sortedFields()
        val currentProgressContainer = _guidedFlowProgress
        val currentProgress = currentProgressContainer.value
        // An existing progress is changed in place rather than reassigned, so guidedFlowProgress
        // observers are not notified. The focus event is sent from the fields the progress holds
        // after updateFields.
        currentProgress?.let {
            it.updateFields(fields = currentDocuments.sortedFields())
            updateFocusedField(it)
        } ?: run {
            // This branch runs only when the value is null, so the index is always -2.
            val index = currentProgressContainer.value?.currentIndex ?: -2
            updateGuidedFlowProgress(GuidedFlowProgress(sortedFields, index))
        }
    }

    fun activateMainAction() {
        _guidedFlowProgress.value?.let { progress ->
            when (progress.state()) {
                // The new progress is built without skippedFieldIds, so earlier skips are not
                // carried over.
                START_SIGNING -> focusFirstRequiredField()
                FILL_DATE, SIGN, FILL_TEXT -> {
                    progress.currentField()?.let { currentField ->
                        _dataFillerOpener.value = ConsumableValue(currentField)
                    }
                }
                COMPLETE_SINGLE_FIELD, COMPLETE_LAST_FIELD, COMPLETE_FIRST_FIELD, COMPLETE -> {
                    // Every complete state finishes with the ids of all current documents.
                    completeDocument(DocumentSignerResult(DocumentSignerStatus.COMPLETED, currentDocuments.map { it.id }))
                }
                else -> {
                    Logger.logWarn("activateMainAction() has been called on a Guided flow state with no main action")
                }
            }
        } ?: Logger.logWarn("activateMainAction() has been called on a Guided flow with no progress value")
    }

    /**
     * Find the first required empty field and focus on it using the Guided flow
     */
    private fun focusFirstRequiredField() {
        val newIndex = currentDocuments.firstBlankFieldIndex()
        updateGuidedFlowProgress(
            GuidedFlowProgress(
                allFields = currentDocuments.sortedFields(),
                currentIndex = newIndex
            )
        )
    }

    /**
     * Change the focused field to the previous one on the list of fields to fill. Do nothing
     * when there is no field to go back to.
     */
    fun goBack() {
        // The index moves back by one only when a previous field exists. Otherwise the same index
        // is rebuilt, which still re-sends the focus event.
        _guidedFlowProgress.value?.let { oldProgress ->
            updateGuidedFlowProgress(
                GuidedFlowProgress(
                    allFields = currentDocuments.sortedFields(),
                    currentIndex = if (oldProgress.hasPreviousField()) oldProgress.currentIndex - 1 else oldProgress.currentIndex,
                    skippedFieldIds = oldProgress.skippedFieldIds
                )
            )
        }
    }

    /**
     * Change the focused field to the next one on the list of fields to fill. Do nothing
     * when there is no field to go next to.
     */
    fun goNext() {
        // The index moves forward by one only when a next field exists. Otherwise the focus event
        // is re-sent for the same field.
        _guidedFlowProgress.value?.let { oldProgress ->
            updateGuidedFlowProgress(
                GuidedFlowProgress(
                    allFields = currentDocuments.sortedFields(),
                    currentIndex = if (oldProgress.hasNextField()) oldProgress.currentIndex + 1 else oldProgress.currentIndex,
                    skippedFieldIds = oldProgress.skippedFieldIds
                )
            )
        }
    }

    /**
     * Change the focused field to the next one that should be filled. If no new required field has
     * to be filled, the user will simply remain on the current field.
     */
    fun resumeFlow() {
        _guidedFlowProgress.value?.let { oldProgress ->
            updateGuidedFlowProgress(
                GuidedFlowProgress(
                    allFields = currentDocuments.sortedFields(),
                    currentIndex = when {
                        // When no field is zoomed onto, the flow jumps to the first blank field
                        // instead of stepping by one.
                        !oldProgress.zoomOntoField -> currentDocuments.firstBlankFieldIndex()
                        oldProgress.hasNextFieldToFill() -> oldProgress.currentIndex + 1
                        else -> oldProgress.currentIndex
                    },
                    skippedFieldIds = oldProgress.skippedFieldIds
                )
            )
        }
    }

    /**
     * Mark the current field as skipped and move on to the next field that should be filled.
     */
    fun skip() {
        _guidedFlowProgress.value?.let { oldProgress ->
            updateGuidedFlowProgress(
                GuidedFlowProgress(
                    allFields = currentDocuments.sortedFields(),
                    currentIndex = when {
                        !oldProgress.zoomOntoField -> currentDocuments.firstBlankFieldIndex()
                        oldProgress.hasNextFieldToFill() -> oldProgress.currentIndex + 1
                        else -> oldProgress.currentIndex
                    },
                    skippedFieldIds =
                    oldProgress.skippedFieldIds.apply {
                        // apply adds to oldProgress.skippedFieldIds in place and passes that same
                        // set on. The id added belongs to the field at the old index, before the
                        // move.
                        add(currentDocuments.sortedFields()[oldProgress.currentIndex].uniqueId)
                    }
                )
            )
        }
    }

    /**
     * The value is set before the focus event, so a focus observer reading guidedFlowProgress sees
     * the new progress.
     */
    private fun updateGuidedFlowProgress(newGuidedFlowProgress: GuidedFlowProgress) {
        _guidedFlowProgress.value = newGuidedFlowProgress
        updateFocusedField(newGuidedFlowProgress)
    }

    private fun updateFocusedField(newGuidedFlowProgress: GuidedFlowProgress) {
        val newFocusTarget = newGuidedFlowProgress.currentField()
        // Focus is emitted only when a current field exists and the progress asks to zoom onto it.
        if (newFocusTarget != null && newGuidedFlowProgress.zoomOntoField) {
            val newFieldUniqueId = newFocusTarget.uniqueId
            _fieldToFocusOn.value = ConsumableValue(newFieldUniqueId)
        }
    }

    private fun completeDocument(result: DocumentSignerResult) {
        // Unlike the setValue calls elsewhere, postValue may be called from any thread and
        // delivers on the main thread later. The result is not yet in completeDocuments when this
        // returns.
        _completeDocuments.postValue(result)
    }
}
