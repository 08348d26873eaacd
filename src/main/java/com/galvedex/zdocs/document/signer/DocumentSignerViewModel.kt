/*
 * View model for signing a set of documents: it extends the document viewer with saved drafts,
 * field filling through the signer and filler helpers, guided-flow navigation and saving.
 * Documents arrive either as drafts from DocumentDraftRepository or as fresh loads from
 * DocumentRepository, are converted to MutableDocument, and are handed to FieldChangeHelper as an
 * original/current pair and to GuidedFlowHelper. Field edits and flow steps are delegated to those
 * helpers. Saving or discarding ends with closeViewer and a DocumentSignerResult whose status
 * reflects any error. documentIdsPreviouslyFetched is shared state: each load records the ids, so
 * later calls that pass no ids can reuse them.
 */
package com.galvedex.zdocs.document.signer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.postError
import com.galvedex.zdocs.common.viewmodel.postLoading
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper
import com.galvedex.zdocs.document.signer.fields.FieldFiller
import com.galvedex.zdocs.document.signer.fields.FieldSigner
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.utils.fields
import com.galvedex.zdocs.document.viewer.DocumentCustomizationProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.utils.emitErrorWhenNewerRevisionEmitted

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Date

internal open class DocumentSignerViewModel(
    private val fieldSigner: FieldSigner,
    private val fieldFiller: FieldFiller,
    private val fieldChangeHelper: FieldChangeHelper,
    private val guidedFlowHelper: GuidedFlowHelper,
    private val documentDraftRepository: DocumentDraftRepository,
    private val mutableDocumentAdapter: MutableDocumentAdapter,
    documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
    private val documentRepository: DocumentRepository,
    private val savedStateHandle: SavedStateHandle,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    documentViewerListener: DocumentViewerListener?,
    customizationProvider: DocumentCustomizationProvider?
) : DocumentViewerViewModel(
    documentRepository,
    documentAccessTokenProvider,
    savedStateHandle,
    ioScheduler,
    uiScheduler,
    documentViewerListener,
    customizationProvider
) {

    /**
     * Holds the drafts found by checkForDrafts, so that useSavedDrafts can render them without
     * querying the draft repository again.
     */
    private val savedDraftsData = VolatileLiveData<List<MutableDocument>>()
    val savedDrafts: LiveData<List<MutableDocument>> get() = savedDraftsData

    fun hasChanges() = fieldChangeHelper.hasChanges()

    /**
     * Pass-through views of helper state; each getter reads the helper's property on every access
     * instead of caching it.
     */
    val guidedFlowProgress get() = guidedFlowHelper.guidedFlowProgress
    val fieldToFocusOn get() = guidedFlowHelper.fieldToFocusOn
    val dataFillerOpener get() = guidedFlowHelper.dataFillerOpener
    val documentChange get() = fieldChangeHelper.latestDocumentChanges
    val fieldSelectionChange get() = fieldChangeHelper.latestSelectionChanges

    val signaturePrompt get() = fieldSigner.signaturePrompt
    val initialPrompt get() = fieldSigner.initialPrompt
    val datePrompt get() = fieldFiller.datePrompt
    val textPrompt get() = fieldFiller.textPrompt
    val completeDocuments get() = guidedFlowHelper.completeDocuments

    /**
     * Ids of the documents from the most recent repository emission; used as the fallback when a
     * caller passes an empty id array.
     */
    private var documentIdsPreviouslyFetched = arrayOf<String>()

    /**
     * Receives ids only when they had to be fetched from DocumentRepository because neither the
     * caller nor an earlier load supplied any.
     */
    private var documentIdsLiveData = MutableLiveData<Array<String>>()
    val documentIdsChange: LiveData<Array<String>> get() = documentIdsLiveData

    fun checkForDrafts(documentIds: Array<String>) {
        // An empty array is only logged; the lookup still runs and falls back to previously
        // fetched ids or the repository.
        if (documentIds.isEmpty()) {
            Logger.logInfo("No documentIds passed into SDK, cannot check for drafts")
        }
        loadDraftsFromRepository(documentIds) { drafts ->
            Logger.logDebug("Drafts successfully loaded, prompting user if they'd like to use them")
            // The title is taken from the first draft, and the drafts are kept for a later
            // useSavedDrafts call rather than rendered now.
            this.currentDocumentName.value = drafts.first().customizedName()
            this.savedDraftsData.value = drafts
        }
    }

    /**
     * Emits at most one draft list. The Maybe from firstElement has three outcomes: a draft list
     * goes to andThen, while an error or no element at all both fall back to loadDocuments. The
     * fallback uses the ids the caller passed, not idsToUse. The screen ratio defaults to the
     * value saved under "currentYScreenRatio", or 0f.
     */
    private fun loadDraftsFromRepository(
        documentIds: Array<String>,
        currentYScreenRatio: Float = savedStateHandle.get<Float>("currentYScreenRatio") ?: 0f,
        andThen: (List<MutableDocument>) -> Unit
    ) {
        val idsToUse = documentIds.ifEmpty { this.documentIdsPreviouslyFetched }
        // With no known ids, ask the repository for them first
        (if (idsToUse.isEmpty()) {
            documentRepository.getDocumentIds().doOnNext { this.documentIdsLiveData.postValue(it) }
        } else {
            Flowable.fromArray(idsToUse)
        })
            .flatMap { documentDraftRepository.getDocumentDrafts(it) }
            .firstElement()
            .defaultThreads()
            .subscribeBy(
                onError = { e ->
                    Logger.logError(e, "Error loading saved drafts, defaulting to non-draft data")
                    loadDocuments(
                        documentIds,
                        currentYScreenRatio
                    )
                },
                onComplete = {
                    Logger.logDebug("No drafts found, loading non-draft data")
                    loadDocuments(
                        documentIds,
                        currentYScreenRatio
                    )
                },
                onSuccess = andThen
            )
            .register()
    }

    /**
     * Wraps the base load. Every emission overwrites documentIdsPreviouslyFetched before the
     * documents are adapted, so the fallback ids always match the latest loaded set.
     */
    override fun loadDocumentsFromRepository(
        documentIds: Array<String>,
        forceRefresh: Boolean
    ): Flowable<List<MutableDocument>> =
        super.loadDocumentsFromRepository(documentIds, forceRefresh)
            .doOnNext { documentIdsPreviouslyFetched = it.map { it.id }.toTypedArray() }
            .map { documents -> documents.map { mutableDocumentAdapter.documentToMutableDocument(it) } }

    override fun onInitialDocumentsLoaded(allDocuments: List<Document>, progress: Float) {
        super.onInitialDocumentsLoaded(allDocuments, progress)
        // Documents that are already MutableDocument are kept as they are; only the others go
        // through the adapter.
        val props = allDocuments.map { (it as? MutableDocument) ?: mutableDocumentAdapter.documentToMutableDocument(it) }
        // Selection is applied before the deep copy, so the baseline in originalDocuments carries
        // the same isSelected flags as the live documents.
        reflectSelectionOnLoadedDocuments(props)
        // The deep copies are the baseline for change detection, while the uncopied list is the
        // one that gets edited; sharing one list would leave no difference to detect.
        fieldChangeHelper.originalDocuments = props.map { it.deepCopy() }
        fieldChangeHelper.currentDocuments = props
        guidedFlowHelper.setCurrentDocuments(props)
    }

    /**
     * Marks as selected every field in every document whose uniqueId matches the guided flow's
     * current field. Nothing happens when there is no progress value or no current field.
     */
    private fun reflectSelectionOnLoadedDocuments(mutableDocuments: List<MutableDocument>) {
        this.guidedFlowProgress.value?.currentField()?.let { currentField ->
            mutableDocuments.fields()
                .filter { it.uniqueId == currentField.uniqueId }
                .forEach { field -> field.isSelected = true }
        }
    }

    override fun restoreDocuments(documentIds: Array<String>) {
        loadDraftsFromRepository(documentIds) { drafts ->
            Logger.logDebug("State successfully restored")
            this.currentDocumentName.value = drafts.first().customizedName()
            renderDraftsAndFillMissing(drafts, documentIds)
        }
    }

    /**
     * Reuses the cached drafts when present. Otherwise it reloads them, which in turn falls back
     * to plain documents when none exist.
     */
    fun useSavedDrafts(documentIds: Array<String>) {
        val drafts = savedDraftsData.value
        drafts?.run {
            renderDraftsAndFillMissing(this, documentIds)
        } ?: loadDraftsFromRepository(documentIds) { drafts ->
            renderDraftsAndFillMissing(drafts, documentIds)
        }
    }

    /**
     * The callback ignores the error, so documents load even when deleting the drafts failed.
     */
    fun discardSavedDraftsAndLoadDocuments(documentIds: Array<String>) =
        discardSavedDrafts(documentIds) { loadDocuments(documentIds) }

    fun discardSavedDraftsAndClose(documentIds: Array<String>) =
        discardSavedDrafts(documentIds) { e ->
            val status = e?.let { DocumentSignerStatus.ERROR } ?: DocumentSignerStatus.UNCHANGED
            closeViewer(DocumentSignerResult(status, documentIds.toList(), e))
        }

    /**
     * Calls andThen exactly once: with the error on failure, or with null on completion.
     */
    private fun discardSavedDrafts(documentIds: Array<String>, andThen: (Throwable?) -> Unit) {
        documentDraftRepository.deleteDocumentDrafts(*documentIds)
            .defaultThreads()
            .subscribeBy(
                onError = { andThen(it) },
                onComplete = { andThen(null) }
            )
            .register()
    }
    
    override fun fetchDocumentDistinctByPermission() = true

    /**
     * Overlays drafts on freshly loaded documents. Drafts are keyed by id in insertion order; for
     * a duplicate id the later draft wins. The output follows the order of the loaded documents. A
     * loaded document without a draft is used as it is, and a draft whose id was not loaded is
     * dropped.
     */
    private fun renderDraftsAndFillMissing(
        loadedDrafts: List<MutableDocument>,
        documentIds: Array<String>,
        currentYScreenRatio: Float = savedStateHandle.get<Float>("currentYScreenRatio") ?: 0f
    ) {
        loadedDrafts.associateByTo(LinkedHashMap()) { it.id }.run {
            loadDocumentsFromRepository(documentIds)
                .emitErrorWhenNewerRevisionEmitted()
                .doOnNext { documents -> fieldChangeHelper.originalDocuments = documents.map { it.deepCopy() } }
                .flatMapSingle { loadedDocuments ->
                    Flowable.fromIterable(loadedDocuments)
                        .doOnNext { document ->
                            this[document.id]?.run {
                                // Only when the draft's revisionNumber equals the loaded
                                // document's is removeUnalteredFields called on the loaded
                                // document with the draft. A draft on another revision skips this
                                // step but is still merged.
                                loadedDocuments
                                    .find { this.id == it.id }
                                    ?.takeIf { this.revisionNumber == it.revisionNumber }
                                    ?.removeUnalteredFields(this)
                                mergeWithDraft(document) { this }
                            }
                        }
                        .map { this[it.id] ?: it }
                        .toList()
                }
                .doOnSubscribe { postLoading(initialDocumentState) }
                .defaultThreads()
                .subscribeBy(
                    onError = { handleDocumentSaveError(it) },
                    onNext = {
                        super.onInitialDocumentsLoaded(
                            it,
                            currentYScreenRatio
                        )
                        reflectSelectionOnLoadedDocuments(it)
                        fieldChangeHelper.currentDocuments = it
                        guidedFlowHelper.setCurrentDocuments(it)
                    }
                ).register()
        }
    }

    /**
     * Read-only fields are ignored. Signature and initial fields open only while still empty,
     * whereas date and text fields open every time so they can be edited. Other field types do
     * nothing.
     */
    fun selectField(field: MutableDocumentField) {
        if (field.isReadOnly) return
        when (field.fieldType) {
            FieldType.SIGNATURE -> if (!field.isSigned) signField(field.uniqueId)
            FieldType.INITIAL -> if (!field.isInitialled) initialField(field.uniqueId)
            FieldType.DATE -> dateField(field.uniqueId)
            FieldType.TEXT -> textField(field.uniqueId)
            else -> { /** no-op */
            }
        }
    }

    fun onFieldClicked(field: MutableDocumentField) = selectField(field)

    fun onSignatureAdopted(uniqueId: String, name: String) = signField(uniqueId, name)

    fun onInitialsAdopted(uniqueId: String, initials: String) = initialField(uniqueId, initials)

    /**
     * Looks the field up in the current guided-flow progress. If there is no progress value or no
     * field with this id, the error is logged and nothing changes. The three methods below follow
     * the same rule.
     */
    fun signField(uniqueId: String, name: String? = null) {
        guidedFlowProgress.value?.getField(uniqueId)?.let {
            fieldSigner.signField(it, name)
        } ?: Logger.logError("You are trying to update a field that is not on this form")
    }

    fun initialField(uniqueId: String, initials: String? = null) {
        guidedFlowProgress.value?.getField(uniqueId)?.let {
            fieldSigner.initialField(it, initials)
        } ?: Logger.logError("You are trying to update a field that is not on this form")
    }

    fun dateField(uniqueId: String, date: Date? = null) {
        guidedFlowProgress.value?.getField(uniqueId)?.let {
            fieldFiller.dateField(it, date)
        } ?: Logger.logError("You are trying to update a field that is not on this form")
    }

    fun textField(uniqueId: String, text: String? = null) {
        guidedFlowProgress.value?.getField(uniqueId)?.let {
            fieldFiller.valueField(it, text)
        } ?: Logger.logError("You are trying to update a field that is not on this form")
    }

    fun saveDraftsAndClose() {
        saveDrafts { e ->
            val status = e?.let { DocumentSignerStatus.ERROR } ?: DocumentSignerStatus.IN_PROGRESS
            closeViewer(
                DocumentSignerResult(
                    status,
                    fieldChangeHelper.currentDocuments.map { it.id },
                    e
                )
            )
        }
    }

    private fun saveDrafts(andThen: (Throwable?) -> Unit) {
        fieldChangeHelper.saveDrafts()
            .defaultThreads()
            .subscribeBy(
                onComplete = { andThen(null) },
                onError = { andThen(it) }
            )
            .register()
    }

    fun saveChangesAndClose(documentIds: Array<String>) {
        // A null hasChanges value counts as no changes, so the viewer closes as COMPLETED without
        // saving.
        if (fieldChangeHelper.hasChanges().value != true) {
            closeViewer(
                DocumentSignerResult(
                    DocumentSignerStatus.COMPLETED,
                    fieldChangeHelper.currentDocuments.map { it.id }
                )
            )
            return
        }
        // The status stays COMPLETED here; any error from the later draft deletion is passed along
        // as the result's error.
        saveChanges(documentIds) { e ->
            closeViewer(
                DocumentSignerResult(
                    DocumentSignerStatus.COMPLETED,
                    fieldChangeHelper.currentDocuments.map { it.id },
                    e
                )
            )
        }
    }

    fun setCurrentFieldFocused(fieldId: String) {
        // Stored in SavedStateHandle so that the focused field id survives process recreation.
        savedStateHandle["currentFocusedFieldId"] = fieldId
    }

    /**
     * The guided-flow actions below only forward to GuidedFlowHelper, which owns the current
     * position.
     */
    fun processGuidedFlowMainAction() {
        guidedFlowHelper.activateMainAction()
    }

    fun goToNextUnfilledField() {
        guidedFlowHelper.resumeFlow()
    }

    fun goToNextField() {
        guidedFlowHelper.goNext()
    }

    fun goToPreviousField() {
        guidedFlowHelper.goBack()
    }

    fun skipOptionalField() {
        guidedFlowHelper.skip()
    }

    /**
     * Steps run in order: save the changes, force-refresh the documents, then delete the drafts.
     * defer builds the reload only after the save completes. If the save or the reload fails, the
     * error is shown and andThen is never called, so the viewer stays open.
     */
    private fun saveChanges(
        documentIds: Array<String>,
        andThen: (Throwable?) -> Unit
    ) {
        fieldChangeHelper.saveChanges()
            .andThen(Completable.defer { loadDocumentsFromRepository(documentIds, true).ignoreElements() })
            .doOnSubscribe { postLoading(initialDocumentState) }
            .defaultThreads()
            .subscribeBy(
                onError = { e -> handleDocumentSaveError(e) },
                onComplete = { discardSavedDrafts(documentIds, andThen) }
            ).register()
    }

    private fun handleDocumentSaveError(e: Throwable) {
        Logger.logError(e)
        // An out-of-date revision posts the newest documents as a one-time ConsumableValue and
        // skips the generic error state.
        if (e is CurrentRevisionOutOfDateException) {
            newerRevisionFound.postValue(ConsumableValue(e.newestRevisionDocuments))
            return
        }
        postError(initialDocumentState, e.message)
    }
}
