/*
 * Drives UploadViewModel with scripted repositories, trampoline schedulers and an ArchTaskExecutor
 * delegate that runs at once. Each upload call therefore finishes before it returns, and the live
 * data can be read on the next line. The tests cover three cases: per-file outcomes with merging
 * off, one merged item with merging on, and asking before leaving while an upload never ends. The
 * fake UriUtils names each file by its URI's last path segment, so "a.pdf" and "b.pdf" are the
 * keys the assertions look up.
 */
package com.galvedex.zdocs.upload.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.MergedFile
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.io.InputStream

/**
 * The upload screen's state, built from what the repository reports, as the upload component
 * joins the view model, its progress live data and the configuration.
 */
class UploadViewModelTest {

    /**
     * getFileName returns the last path segment, which is how items are found by name;
     * getInputStream throws, so any path that reads file bytes fails the test.
     */
    private val uriUtils = object : UriUtils {
        override fun getContentType(uri: Uri) = "application/pdf"
        override fun getFileName(uri: Uri) = uri.lastPathSegment!!
        override fun getInputStream(uri: Uri): InputStream = throw UnsupportedOperationException()
        override fun getFileSize(uri: Uri) = 0L
        override fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap? = null
    }

    private val a = Uri.parse("content://docs/a.pdf")
    private val b = Uri.parse("content://docs/b.pdf")

    /** Reports half of each file, then the outcome it was given for that file. */
    private class ScriptedRepository(private val outcomes: Map<Uri, UploadedFile>) : UploadRepository {
        // URIs are mapped in order on the calling thread: the listener hears the start and 50 of
        // 100, then a file with a token becomes a success result and one without becomes a failure
        // result. getValue throws for a URI missing from outcomes.
        override fun uploadFiles(fileUris: List<Uri>, listener: UploadProgressListener?): Flowable<UploadResult> =
            Flowable.fromIterable(fileUris).map { uri ->
                listener?.onUploadStarted(uri)
                listener?.onProgressUpdate(uri, 50, 100)
                val file = outcomes.getValue(uri)
                if (file.messageToken != null) UploadResult(listOf(file), emptyList()) else UploadResult(emptyList(), listOf(file))
            }

        // Ignores the listener and reports one merged file with token "merged" that covers every
        // given URI, and no failures.
        override fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener?): Single<MergeResult> =
            Single.just(MergeResult(listOf(MergedFile("a.pdf, b.pdf", "merged", fileUris)), emptyList()))
    }

    /**
     * Makes LiveData treat the test thread as the main thread and run posted work at once, so
     * values can be set without a Looper.
     */
    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * Clears the delegate so the immediate executor does not stay in place for other test classes.
     */
    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Both schedulers are trampoline, so the Rx chains run on the test thread and complete inside
     * the upload call.
     */
    private fun viewModel(merge: Boolean, repository: UploadRepository) = UploadViewModel(
        UploadProgressLiveData(uriUtils),
        UploadConfiguration(object : UploadConfiguration.Listener {}, mergeUploadsIntoOneDocument = merge),
        repository,
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        uriUtils,
    )

    @Test
    fun eachFileEndsInItsOwnStateAndTheCountDropsToZero() {
        val viewModel = viewModel(
            merge = false,
            ScriptedRepository(
                mapOf(
                    a to UploadedFile("a.pdf", messageToken = "tok-a", sourceUri = a),
                    b to UploadedFile("b.pdf", sourceUri = b, errorMessage = "Too big", isRetriable = true),
                ),
            ),
        )
        // With merging off, a has token tok-a and ends in SUCCESS; b has no token, so it becomes
        // ERROR and carries its message.
        viewModel.uploadByConfiguration(a, b)

        val progress = viewModel.uploadProgress.value!!.associateBy { it.fileName }
        assertEquals(UploadProgress.State.SUCCESS, progress.getValue("a.pdf").state)
        assertEquals("tok-a", progress.getValue("a.pdf").messageToken)
        assertEquals(UploadProgress.State.ERROR, progress.getValue("b.pdf").state)
        assertEquals("Too big", progress.getValue("b.pdf").errorMessage)
        assertEquals(0, viewModel.inProgressUploadCount.value)

        // Without a callback, finishedUploading publishes the result; only a's token appears
        // because b failed.
        viewModel.finishedUploading()
        assertEquals(listOf("tok-a"), viewModel.uploadResult.value!!.successfulFiles.map { it.messageToken })
    }

    @Test
    fun mergingShowsOneItemForAllFiles() {
        // An empty map is enough because with merging on the upload goes through uploadAndMerge,
        // which never reads outcomes.
        val viewModel = viewModel(merge = true, ScriptedRepository(emptyMap()))
        viewModel.uploadByConfiguration(a, b)

        val item = viewModel.uploadProgress.value!!.single()
        assertEquals("a.pdf, b.pdf", item.fileName)
        assertEquals(UploadProgress.State.SUCCESS, item.state)
        assertEquals("merged", item.messageToken)
        assertEquals(listOf(a, b), item.fileUri)
    }

    @Test
    fun leavingWhileUploadsRunAsksFirst() {
        // Streams that never complete keep the upload in progress for the rest of the test.
        val never = object : UploadRepository {
            override fun uploadFiles(fileUris: List<Uri>, listener: UploadProgressListener?) = Flowable.never<UploadResult>()
            override fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener?) = Single.never<MergeResult>()
        }
        val viewModel = viewModel(merge = false, never)
        viewModel.uploadByConfiguration(a)

        var asked = false
        // With an upload still running, the callback is invoked and no result is published, as the
        // null check below confirms.
        viewModel.finishedUploading { asked = true }
        assertEquals(true, asked)
        assertNull(viewModel.uploadResult.value)
    }
}
