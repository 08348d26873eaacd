package com.galvedex.zdocs.capture.camera.review

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.capture.camera.Source
import com.galvedex.zdocs.capture.model.AdjustableImage
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.service.StorageService
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/** The review screens' work: removing a page with its files, and reopening a page for adjusting. */
class ReviewImagesViewModel @Inject constructor(
    private val storageService: StorageService,
    private val uriUtils: UriUtils,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
) : RxViewModel(ioScheduler, uiScheduler) {
    private val _imageRemoved = VolatileLiveData<CapturedImage>()
    private val _adjustableImage = VolatileLiveData<AdjustableImage>()

    val imageRemoved: LiveData<CapturedImage> = _imageRemoved
    val adjustableImage: LiveData<AdjustableImage> = _adjustableImage

    /** Deletes the page's files, then reports it removed; a file that cannot be deleted is only logged. */
    fun removeImage(image: CapturedImage) {
        val deletions = listOfNotNull(image.uri, image.originalUri).map { uri ->
            storageService.deleteFile(uri).onErrorComplete { Logger.logError(it, "Failed to delete $uri"); true }
        }
        register(
            Completable.merge(deletions)
                .defaultThreads()
                .subscribeBy(onComplete = { _imageRemoved.value = image }),
        )
    }

    /** Reopens the page from its uncropped image (else its cropped one) for adjusting. */
    fun createAdjustableImage(image: CapturedImage, source: Source = Source.REVIEW) {
        val uri = image.originalUri ?: image.uri ?: return
        register(
            Single.fromCallable { uriUtils.getBitmap(uri) }
                .defaultThreads()
                .subscribeBy(
                    onError = { Logger.logError(it, "Failed to load bitmap from uri") },
                    onSuccess = { bitmap ->
                        _adjustableImage.value = AdjustableImage(bitmap, source, defaultName = image.name, capturedImage = image)
                    },
                ),
        )
    }
}
