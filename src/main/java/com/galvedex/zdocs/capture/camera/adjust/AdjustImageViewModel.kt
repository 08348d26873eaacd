/*
 * Drives a document-adjust screen: it takes one image, shows a color or thresholded preview,
 * proposes a crop outline, and saves the corrected result. loadImage must run first, because every
 * other method reads the originalImage, capturedImage and _preview that it fills. The outline is
 * found off the UI thread through defaultThreads and then posted to previewQuadrangle. cropImage
 * applies perspective correction and the rotation to the preview, stores the original and the
 * cropped file, writes their URIs into the shared CapturedImage, and then emits savedImage and a
 * navigation target.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.capture.utils.ImageNameGenerator
import com.galvedex.zdocs.capture.utils.findEdges
import com.galvedex.zdocs.capture.utils.blackAndWhite
import com.galvedex.zdocs.capture.utils.fixPerspective
import com.galvedex.zdocs.capture.utils.grayscale
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.capture.utils.toMat
import com.galvedex.zdocs.capture.utils.toQuadrangle
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.utils.rotate
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.UUID
import javax.inject.Inject

class AdjustImageViewModel @Inject constructor(
    private val imageNameGenerator: ImageNameGenerator,
    private val storageService: StorageService,
    private val configuration: CaptureConfiguration,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
) : RxViewModel(ioScheduler, uiScheduler) {

    /**
     * Unmodified source bitmap; the grayscale preview is rebuilt from it, and it is stored as the
     * original file when crop runs.
     */
    private var originalImage: Bitmap? = null
    private val _savedImage = MutableLiveData<CapturedImage>()
    /**
     * The CapturedImage object is mutated in place (uri, originalUri, quadrangle, grayscale)
     * rather than replaced with a new value.
     */
    private val capturedImage = MutableLiveData<CapturedImage>()
    private val _initialRotation = VolatileLiveData<Int>()
    private val _previewImageRotation = VolatileLiveData<Int>()
    private val _preview = VolatileLiveData<Bitmap>()
    private val _previewQuadrangle = MutableLiveData<Quadrangle>()
    private val _navigationDirection = VolatileLiveData<Source>()
    private val source = MutableLiveData<Source>()

    val savedImage: LiveData<CapturedImage> = _savedImage
    val initialRotation: LiveData<Int> = _initialRotation
    val previewImageRotation: LiveData<Int> = _previewImageRotation
    val preview: LiveData<Bitmap> = _preview
    val previewQuadrangle: LiveData<Quadrangle> = _previewQuadrangle
    val navigationDirection: LiveData<Source> = _navigationDirection

    fun updateRotation(rotation: Int) {
        _previewImageRotation.setValue(rotation)
    }

    fun rotate() {
        // Each call adds 90 to the previous value, or to 0 if unset, and never wraps: four calls
        // give 360.
        _previewImageRotation.value = (_previewImageRotation.value ?: 0) + 90
    }

    /**
     * Order matters here: updatePreview needs capturedImage and originalImage, and loadQuadrangle
     * needs the preview that updatePreview sets.
     */
    fun loadImage(image: AdjustableImage) {
        val imageName = image.defaultName ?: imageNameGenerator.getDefaultName()
        _initialRotation.value = image.rotation
        source.value = image.source
        // An image that is already captured keeps its identity; otherwise a new one gets a random
        // UUID id.
        capturedImage.value = image.capturedImage ?: createCapturedImage(imageName)
        originalImage = image.bitmap
        updatePreview()
        loadQuadrangle()
    }

    private fun loadQuadrangle() {
        // The preview is read when the Single is subscribed, and a null preview fails the chain.
        val bitmapSingle = Single.fromCallable {
            _preview.value ?: throw IllegalStateException("Cannot load Quadrangle for a null bitmap")
        }

        val quadrangleSingle = bitmapSingle.map { bitmap ->
            val capturedImage = capturedImage.value ?: throw Exception("Captured image not found")

            // A stored outline that is marked drawable is reused; otherwise edges are detected on
            // the preview.
            val quadrangle = if (capturedImage.quadrangle.shouldDraw()) {
                capturedImage.quadrangle
            } else {
                bitmap.findEdges().toQuadrangle()
            }

            // If edge detection gives no outline, the 10% inset default is used.
            quadrangle ?: defaultQuadrangle()
        }

        // On failure, previewQuadrangle keeps its previous value.
        val subscription = defaultThreads(quadrangleSingle).subscribeBy(
            onError = { },
            onSuccess = {
                _previewQuadrangle.value = it
            })

        register(subscription)
    }

    fun cropImage(quadrangle: Quadrangle?) {
        val saveSingle = Single.fromCallable {
            _preview.value?.getCapturedBitmap(quadrangle) ?: throw IllegalStateException("Preview bitmap is null")
        }.flatMapCompletable { bitmap ->
            // Store the original image first unless it already has a stored location
            val originalUriSingle = if (capturedImage.value?.originalUri == null) {
                // Falls back to storing the cropped bitmap as the original when originalImage is
                // null.
                storageService.storeBitmap(imageNameGenerator.getOriginalFileName(capturedImage.value?.name), originalImage ?: bitmap)
            } else {
                Single.just(capturedImage.value?.originalUri!!)
            }

            // The cropped file is stored under the captured name, or under an empty name if there
            // is none.
            originalUriSingle.flatMapCompletable { originalUri ->
                storageService.storeBitmap(capturedImage.value?.name.orEmpty(), bitmap)
                    .doOnSuccess { croppedUri ->
                        capturedImage.value?.let { image ->
                            image.originalUri = originalUri
                            image.uri = croppedUri
                            // A null quadrangle leaves the previously stored outline untouched.
                            quadrangle?.let { image.quadrangle = it }
                        }
                    }
                    .ignoreElement()
            }
        }

        // Only after both stores complete is the image published and navigation triggered.
        val subscription = defaultThreads(saveSingle).subscribeBy(onError = { }, onComplete = {
            capturedImage.value?.let { image ->
                _savedImage.value = image
            }

            if (configuration.allowMultipleDocument) {
                _navigationDirection.value = Source.REVIEW
            } else {
                _navigationDirection.value = Source.SINGLE_CAPTURE
            }
        })

        register(subscription)
    }

    fun cancelAdjustment() {
        // Navigates back to wherever the image came from; nothing happens if source was never set.
        source.value?.let { source ->
            if (source == Source.REVIEW || source == Source.SINGLE_CAPTURE) {
                capturedImage.value?.let { image ->
                    image.quadrangle?.toMatOfPoint()
                }
            }

            _navigationDirection.value = source
        }
    }

    fun resetQuadrangle() {
        // Replaces the stored outline with a default Quadrangle and recomputes the suggested
        // outline.
        capturedImage.value?.quadrangle = Quadrangle()
        loadQuadrangle()
    }

    fun toggleColorAndGrayscale() {
        capturedImage.value?.let {
            it.grayscale = !it.grayscale
        }

        // Rebuilds the preview at once so that it reflects the flipped flag.
        updatePreview()
    }

    /**
     * Insets 10% from each edge; for example, a 1000x2000 preview gives topLeft (100, 200) and
     * bottomRight (900, 1800). With no preview, an empty Quadrangle is returned.
     */
    private fun defaultQuadrangle(): Quadrangle = _preview.value?.let {
        Quadrangle(
            topLeftPoint = ZPoint(it.width * 0.1, it.height * 0.1),
            topRightPoint = ZPoint(it.width * 0.9, it.height * 0.1),
            bottomRightPoint = ZPoint(it.width * 0.9, it.height * 0.9),
            bottomLeftPoint = ZPoint(it.width * 0.1, it.height * 0.9)
        )
    } ?: Quadrangle()

    private fun Bitmap.getCapturedBitmap(quadrangle: Quadrangle?): Bitmap {
        val rotate = _previewImageRotation.value ?: 0
        // Perspective correction comes first, then the rotation, so the quadrangle is in unrotated
        // preview coordinates.
        val adjustmentBitmap = toMat().fixPerspective(quadrangle?.toMatOfPoint()).toBitmap()
        return adjustmentBitmap.rotate(rotate.toFloat())
    }

    private fun updatePreview() {
        val image = if (capturedImage.value?.grayscale == true) getGrayscaleImage() else originalImage
        // If no image is available, the current preview is left as it is.
        if (image != null) {
            _preview.value = image
        }
    }

    private fun createCapturedImage(name: String): CapturedImage = CapturedImage(UUID.randomUUID().toString(), name)

    /**
     * Converts to grayscale and then to black and white from the original each time, so toggling
     * does not compound the effect.
     */
    private fun getGrayscaleImage(): Bitmap? = originalImage?.toMat()?.grayscale()?.blackAndWhite()?.toBitmap()

    companion object
}
