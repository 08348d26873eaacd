package com.callano.imxlightbox.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.ui.lightbox.ImxLightboxListener
import com.callano.imxlightbox.ui.lightbox.ImxLightboxViewModel
import kotlinx.coroutines.launch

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
}
