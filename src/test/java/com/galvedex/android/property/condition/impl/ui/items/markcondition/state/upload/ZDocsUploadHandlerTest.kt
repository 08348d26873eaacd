/*
 * Cancels an upload, then feeds a completion callback and a progress callback for two files, and
 * expects the dialog state to stay Hide. The repository fake throws on every call, so the handler
 * is built with nothing usable behind it.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload

import android.app.Application
import android.net.Uri
import com.galvedex.android.property.condition.impl.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.models.client.UploadResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs with a plain Application, so Uri.parse works without creating the app's own
 * application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZDocsUploadHandlerTest {

    private val repository = Proxy.newProxyInstance(
        ImagesRepository::class.java.classLoader, arrayOf(ImagesRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ImagesRepository

    @Test
    fun afterACancelTheDialogStaysHiddenForEveryRemainingFile() {
        val handler = ZDocsUploadHandler(repository, ZDocs.init(), ItemIdProvider())
        val result = UploadResult(emptyList(), emptyList())

        handler.cancelUpload()
        handler.onUploadComplete(Uri.parse("file:///first.jpg"), result)
        // Progress for a second file after the cancel must not bring the dialog back.
        handler.onProgressUpdate(Uri.parse("file:///second.jpg"), 10L, 100L)

        assertEquals(ZDocsUploadDialogState.Hide, handler.zDocsUploadDialogState.value)
    }
}
