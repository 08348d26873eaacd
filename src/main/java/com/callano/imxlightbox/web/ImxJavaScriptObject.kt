package com.callano.imxlightbox.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.ui.lightbox.ImxLightboxListener
import com.callano.imxlightbox.ui.lightbox.ImxLightboxViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImxJavaScriptObject(private val imxViewModel: ImxLightboxViewModel, private val listener: ImxLightboxListener) {

    /**
     * Page script calls these methods on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun closeLightboxHandler(viewType: String) {

        val travelModel = ImxViewType.from(viewType)
        listener.onLightBoxDismissed(travelModel)
    }

    @JavascriptInterface
    fun saveHomeHandler(newSaveHomeStatus: Boolean) {

        // viewModelScope moves the job to the main thread and cancels it once the view model is
        // cleared.
        imxViewModel.viewModelScope.launch {
            saveHomeStatusJob(newSaveHomeStatus)
        }
    }

    @JavascriptInterface
    fun loadImageAtIndexHandler(photoIndex: Int) {
        
        imxViewModel.viewModelScope.launch {
            loadImageAtIndexJob(photoIndex)
        }
    }

    @JavascriptInterface
    fun setIndexHandler(index: Int) {

        listener.onPhotoIndexChanged(index)
    }

    /**
     * The listener answers with the saved state after its request, off the main thread; the page
     * is told that state.
     */
    private suspend fun saveHomeStatusJob(newSaveHomeStatus: Boolean) {
        val isSaved = withContext(Dispatchers.IO) { listener.onSaveHomeChanged(newSaveHomeStatus) }
        imxViewModel.dispatchSaveHome(isSaved)
    }

    /**
     * The listener loads the photo for the index (passed as a string) off the main thread; the
     * page gets it as cached image data.
     */
    private suspend fun loadImageAtIndexJob(photoIndex: Int) {
        val bitmap = withContext(Dispatchers.IO) { listener.onLoadImageRequested(photoIndex.toString()) }
        imxViewModel.loadCachedImage(photoIndex, bitmap)
    }
}
