/*
 * Drives DocumentViewerViewModel through DocumentRepository with fake data sources, each tagged
 * with a priority, and observes its LiveData. Both Rx schedulers are trampoline and the
 * architecture executor runs inline, so loadDocuments has posted every state by the time it
 * returns. The tests expect the disk revision to be shown, a higher network revision to raise
 * newerRevision, and a repository with no sources to end in an error state.
 */
package com.galvedex.zdocs.document.viewer

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.viewmodel.ViewState
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The viewer's loading: the disk's copy shows first, a newer revision from the network is offered, no copy is an error. */
@RunWith(RobolectricTestRunner::class)
class DocumentViewerLoadingTest {
    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun aNewerRevisionFromTheNetworkIsOfferedOverTheDisksCopy() {
        // Disk holds revision 1 and network holds revision 2 of the same document.
        val viewModel = viewModel(source(RepositoryPriority.DISK, revision = 1), source(RepositoryPriority.NETWORK, revision = 2))
        val states = mutableListOf<ViewState<Pair<List<Document>, Float>>>()
        viewModel.documentState.observeForever(Observer { states += it })
        var offered = false
        viewModel.newerRevision.observeForever(Observer { offered = true })

        viewModel.loadDocuments(arrayOf("doc"))

        // Only Loaded states are kept. Exactly one was posted, with revision 1, so the newer
        // network copy is offered through newerRevision rather than replacing what is shown.
        val shown = states.filterIsInstance<ViewState.Loaded<Pair<List<Document>, Float>>>()
        assertEquals(listOf(1), shown.map { it.data.first.single().revisionNumber })
        assertTrue(offered)
        // The name is taken from the loaded document's title.
        assertEquals("Lease", viewModel.documentName.value)
    }

    @Test
    fun noSourceHoldingTheDocumentsIsAnError() {
        // With no sources the repository has nothing to return, and the state ends as Error with a
        // null payload.
        val viewModel = viewModel()
        viewModel.loadDocuments(arrayOf("doc"))
        assertEquals(ViewState.Error(null), viewModel.documentState.value)
    }

    private fun viewModel(vararg sources: DocumentDataSource) = DocumentViewerViewModel(
        DocumentRepository(sources.toList()),
        CachedDocumentAccessTokenProvider("token"),
        SavedStateHandle(),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        null,
        null,
    )

    /**
     * Each fake source returns the same document id, with a revision string built from the given
     * number, so only the revision tells the sources apart. Saving completes at once and no ids
     * are listed.
     */
    private fun source(priority: RepositoryPriority, revision: Int) = object : DocumentDataSource {
        override val priority = priority
        override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> =
            Maybe.just(listOf(Document("doc", "rev$revision", revision, "Lease")))
        override fun saveData(data: List<ZDocsDocument>): Completable = Completable.complete()
        override fun getDocumentsIds(): Maybe<Array<String>> = Maybe.empty()
    }
}
