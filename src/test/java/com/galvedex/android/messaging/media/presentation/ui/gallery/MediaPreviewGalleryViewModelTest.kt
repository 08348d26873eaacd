/*
 * Guards the gallery's pan and zoom state holder against a stale gesture when another image
 * finishes loading. The view model is built with index 0, two proxy media items and proxy
 * collaborators that return null from every call, and only its stateHolder is used. uiState is
 * collected on Dispatchers.Main, and the Robolectric main looper is idled after each step. The
 * test zooms image 0 to 2, then loads image 1 at the same size, and expects the zoom to stay at 2.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import android.app.Application
import android.os.Looper
import com.galvedex.android.messaging.media.CalculateMediaPanZoomUseCase
import com.galvedex.android.messaging.media.MediaPan
import com.galvedex.android.messaging.media.MediaSize
import com.galvedex.android.messaging.media.MediaZoom
import com.galvedex.android.messaging.media.presentation.ui.model.MediaPreviewImageSize
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPreviewGalleryViewModelTest {

    /**
     * Creates a JDK proxy for any interface T whose methods all return null. Kotlin infers T from
     * the constructor parameter at each call site.
     */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    @Test
    fun aLoadedImageDoesNotApplyTheLastGestureAgain() {
        val holder = MediaPreviewGalleryViewModel(
            0, listOf(stub(), stub()), MediaPreviewGalleryEntryPoint.COMPOSITION,
            CalculateMediaPanZoomUseCase(), stub(), stub(), stub(),
        ).stateHolder
        val scope = CoroutineScope(Dispatchers.Main)
        // Gives uiState an active collector for the length of the test. The scope.cancel() at the
        // end stops it.
        holder.uiState.launchIn(scope)
        holder.onViewPortSizeChanged(MediaSize(100f, 100f))
        holder.onImageLoaded(MediaPreviewImageSize(0, MediaSize(100f, 100f)))
        // No pan, with a zoom of 2, applied after both the viewport size and image 0's size are
        // known.
        holder.onGesture(MediaPan.zero, MediaZoom(2f))
        shadowOf(Looper.getMainLooper()).idle()

        // Loading image 1 must not replay the last gesture. The assertion below expects zoom to
        // read 2 after this load.
        holder.onImageLoaded(MediaPreviewImageSize(1, MediaSize(100f, 100f)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2f, holder.uiState.value.panZoomState.zoom)
        scope.cancel()
    }
}
