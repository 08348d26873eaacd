/*
 * Holds one capture session's state as LiveData shared by the capture screens and observed by
 * CaptureActivity. The captured images are kept as a list but edited through an id-keyed map, so
 * adding an image whose id already exists replaces it in place. Most setters use setValue and must
 * run on the main thread. completeCapture uses postValue instead, and clearCaptureCache deletes
 * files through StorageService without touching the in-memory state.
 */
package com.galvedex.zdocs.capture

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class CaptureViewModel @Inject constructor(
    private val imageNameGenerator: ImageNameGenerator,
    private val storageService: StorageService,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

    val adjustableImage = MutableLiveData<AdjustableImage>()
    val currentImage = MutableLiveData<CapturedImage>()
    /**
     * Starts as an empty list, so the activity's first emission leaves the back warning disabled.
     */
    val capturedImages = MutableLiveData<List<CapturedImage>>(emptyList())
    val capturedImageUris = MutableLiveData<List<Uri>>()
    val flashOn = MutableLiveData<Boolean>()
    val saveCurrentImage = MutableLiveData<CapturedImage>()

    fun addImage(image: CapturedImage) {
        val newCapturedImages = getImagesById()
        // The map keeps insertion order: adding a, b and then a new a gives [a', b].
        newCapturedImages[image.id] = image
        capturedImages.value = newCapturedImages.values.toList()
    }

    fun removeImage(image: CapturedImage) {
        val newCapturedImages = getImagesById()
        newCapturedImages.remove(image.id)
        capturedImages.value = newCapturedImages.values.toList()
    }

    fun updateImages(images: List<CapturedImage>) {
        capturedImages.value = images
    }

    fun adjustImage(image: AdjustableImage) {
        adjustableImage.value = image
    }

    fun updateCurrentImage(id: String) {
        // Set to null when no captured image has that id.
        currentImage.value = getImagesById()[id]
    }

    fun toggleFlash() {
        // A null value counts as off, so the first toggle sets it to true.
        flashOn.value = flashOn.value != true
    }

    fun completeCapture(): List<Uri>? {
        // Images without a URI are dropped, so three images with one null URI give two URIs.
        val uris = capturedImages.value?.mapNotNull { it.uri }?.toList()
        // postValue delivers on the main thread later, so the activity finishes after this method
        // has already returned the list.
        capturedImageUris.postValue(uris)
        return uris
    }

    fun completeSingleCapture() {
        // Only the first image is saved; an empty list emits nothing and the activity stays open.
        capturedImages.value?.firstOrNull()?.let { image ->
            saveCurrentImage.value = image
        }
    }

    fun clearCaptureCache() {
        storageService.deleteAllFiles()
    }

    /*******************************
     * Private Methods
     *******************************/

    private fun getImagesById(): MutableMap<String, CapturedImage> {
        // If the list holds duplicate ids, the last image with each id is kept.
        return capturedImages.value?.associateBy { it.id }?.toMutableMap() ?: mutableMapOf()
    }
}
