package com.galvedex.zdocs.document.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.viewmodel.ViewState
import com.galvedex.zdocs.common.viewmodel.postError
import com.galvedex.zdocs.common.viewmodel.postLoading
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import com.galvedex.zdocs.document.viewer.utils.emitErrorWhenNewerRevisionEmitted
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Loads the documents the viewer shows: those named, or else those the access token grants. The
 * disk's copy shows first; when the network's copy turns out to be a newer revision the viewer
 * is told ([newerRevision]) instead of replacing what the signer sees. The scroll position (the
 * share of the documents' height above the screen's top) is kept in the saved state.
 */
internal open class DocumentViewerViewModel(
    private val documentRepository: DocumentRepository,
    private val documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
    private val savedStateHandle: SavedStateHandle,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val documentViewerListener: DocumentViewerListener?,
    private val customizationProvider: DocumentCustomizationProvider?,
) : RxViewModel(ioScheduler, uiScheduler) {

    /** The documents shown and the scroll position to show them at. */
    protected val initialDocumentState = MutableLiveData<ViewState<Pair<List<Document>, Float>>>()
    val documentState: LiveData<ViewState<Pair<List<Document>, Float>>> get() = initialDocumentState

    protected val currentDocumentName = MutableLiveData<String>()
    val documentName: LiveData<String> get() = currentDocumentName

    /** A newer revision of the documents shown: its documents when known, else none (load them again by id). */
    protected val newerRevisionFound = MutableLiveData<ConsumableValue<List<Document>>>()
    val newerRevision: LiveData<ConsumableValue<List<Document>>> get() = newerRevisionFound

    private val closeData = MutableLiveData<DocumentSignerResult>()
    val close: LiveData<DocumentSignerResult> get() = closeData

    private var loading: Disposable? = null

    fun loadDocuments(
        documentIds: Array<String>,
        currentYScreenRatio: Float = 0f,
        forceReload: Boolean = false,
    ) {
        loading?.dispose()
        var loaded = false
        loading = loadDocumentsFromRepository(documentIds, forceReload)
            .emitErrorWhenNewerRevisionEmitted(fetchDocumentDistinctByPermission())
            .doOnSubscribe { postLoading(initialDocumentState) }
            .defaultThreads()
            .subscribeBy(
                onError = ::onLoadingError,
                onComplete = {
                    if (!loaded) {
                        Logger.logError("No source holds the documents")
                        postError(initialDocumentState, null)
                    }
                },
                onNext = { documents ->
                    loaded = true
                    onInitialDocumentsLoaded(documents, currentYScreenRatio)
                },
            )
            .also { it.register() }
    }

    /** Shows these documents as they are, at the top. */
    fun useDocuments(documents: List<Document>) {
        loading?.dispose()
        onInitialDocumentsLoaded(documents, 0f)
    }

    open fun loadDocumentsFromRepository(
        documentIds: Array<String>,
        forceRefresh: Boolean = false,
    ): Flowable<out List<Document>> =
        documentRepository.getDocuments(documentIds.ifEmpty { documentAccessTokenProvider.documentIds() }, forceRefresh)

    open fun onInitialDocumentsLoaded(allDocuments: List<Document>, progress: Float) {
        allDocuments.firstOrNull()?.let { currentDocumentName.value = it.customizedName() }
        initialDocumentState.value = ViewState.Loaded(allDocuments to progress)
    }

    /** Loads the documents again after the screen was recreated, at the scroll position it had. */
    open fun restoreDocuments(documentIds: Array<String>) {
        loadDocuments(documentIds, savedStateHandle.get<Float>(CURRENT_Y_SCREEN_RATIO) ?: 0f)
    }

    /** Whether documents that differ only in which fields the signer may edit count as different. */
    open fun fetchDocumentDistinctByPermission() = false

    fun setCurrentYScreenRatio(ratio: Float) {
        savedStateHandle[CURRENT_Y_SCREEN_RATIO] = ratio
    }

    protected fun closeViewer(result: DocumentSignerResult) {
        documentViewerListener?.onDocumentViewerClosed(result)
        closeData.value = result
    }

    protected fun Document.customizedName(): String = customizationProvider?.documentName(this) ?: name

    private fun onLoadingError(e: Throwable) {
        when (e) {
            // A later source emitted a newer revision than the one shown.
            is IllegalStateException -> newerRevisionFound.value = ConsumableValue(emptyList())
            else -> {
                Logger.logError(e, "Error loading documents")
                postError(initialDocumentState, e.message)
            }
        }
    }

    private companion object {
        const val CURRENT_Y_SCREEN_RATIO = "currentYScreenRatio"
    }
}
