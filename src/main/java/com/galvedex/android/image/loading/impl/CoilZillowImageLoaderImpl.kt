/*
 * Implements the image loader on Coil. Request-object loads go to Coil's singleton loader for the
 * view's context. Placeholder, error and bitmap config are mapped onto a Coil request, and a
 * listener toggles the progress bar, calls the request callback and reports start and completion
 * to ImageTelemetryBufferer. Legacy downloads and prefetches use a lazily built copy of the
 * singleton loader that adds the metadata event listener, and they report only through the
 * caller's listener. Cancellation disposes whatever Coil request is attached to a view.
 */
package com.galvedex.android.image.loading.impl

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.toBitmap
import coil3.util.CoilUtils

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.util.Logger

import javax.inject.Inject

/**
 * Anvil binds this as the ZillowImageLoader in the app scope, so code that injects the interface
 * receives this class.
 */
@ContributesBinding(AppScope::class)
class CoilZillowImageLoaderImpl @Inject constructor(
    private val application: Application,
    private val imageTelemetryBufferer: ImageTelemetryBufferer,
    private val logger: Logger,
    private val eventListener: CoilImageMetadataEventListener,
    private val telemetry: Telemetry
) : ZillowImageLoader {

    /**
     * Built on first use from the singleton's configuration plus the event listener. It is a
     * separate loader instance, used only by the legacy download and by prefetch.
     */
    private val imageLoader: ImageLoader by lazy {
        SingletonImageLoader.get(application).newBuilder()
                .eventListener(eventListener)
                .build()
    }


    override fun downloadImage(imageRequest: ZillowImageRequest) {
        logger.verbose("Requesting image: ${imageRequest.imageUrl}")
        // With no target view, nothing is enqueued and neither callbacks nor telemetry fire.
        imageRequest.targetImage?.let { targetImageView ->
            val url = imageRequest.imageUrl
            // This is the plain singleton, not imageLoader, so the metadata event listener does
            // not see these loads.
            val loader = SingletonImageLoader.get(targetImageView.context)
            val requestBuilder = ImageRequest.Builder(targetImageView.context)
                .data(url)
                .target(
                    targetImageView
                )

            if (imageRequest.placeholderResId != 0) {
                requestBuilder.placeholder(imageRequest.placeholderResId)
            }
            if (imageRequest.errorResId != 0) {
                requestBuilder.error(imageRequest.errorResId)
            }
            imageRequest.bitmapConfig?.let {
                requestBuilder.bitmapConfig(it)
            }
            val listener = object : ImageRequest.Listener {

                // No telemetry is recorded here, so the buffered entry for this URL is only
                // replaced or removed by a later start or completion for the same URL.
                override fun onCancel(request: ImageRequest) {
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    imageRequest.callback?.onError()
                    imageRequest.progressBar?.visibility = View.GONE
                    imageTelemetryBufferer.recordCompletion(imageRequest.imageUrl, false)
                }

                override fun onStart(request: ImageRequest) {
                    // Opens the per-URL telemetry entry that recordCompletion later removes under
                    // the same key.
                    imageTelemetryBufferer.recordInitialRequest(imageRequest.imageUrl)
                    imageRequest.progressBar?.visibility = View.VISIBLE
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    imageRequest.callback?.onSuccess()
                    imageRequest.progressBar?.visibility = View.GONE
                    imageTelemetryBufferer.recordCompletion(imageRequest.imageUrl, true)
                }
            }
            requestBuilder.listener(listener)

            imageRequest.targetCallback
            // enqueue returns at once, and the listener methods run later as Coil moves the
            // request along.
            loader.enqueue(requestBuilder.build())
        }


    }

    override fun cancelImageDownload(view: ImageView) {
        // Cancels the Coil request currently attached to this view, if there is one.
        CoilUtils.dispose(view)
    }

    @Deprecated("")
    override fun downloadImage(
        imageUrl: String,
        zpid: Int,
        extra: Any?,
        listener: ZillowImageLoader.ImageDownloadListener
    ): Bitmap? {

        // The request has the application context and no target, so the image reaches only the
        // listener. The method itself returns null at once, whatever the outcome.
        imageLoader.enqueue(ImageRequest.Builder(application)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    listener.onImageDownloadStart()
                }

                override fun onCancel(request: ImageRequest) {
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // A failure reports a null bitmap and echoes back the caller's URL, zpid and
                    // extra.
                    listener.onImageDownloadEnd(null, imageUrl, zpid, extra)
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // Converts Coil's Image into the Bitmap the legacy listener expects.
                    listener.onImageDownloadEnd(result.image.toBitmap(), imageUrl, zpid, extra)
                }
            }).data(imageUrl).build())

        return null
    }

    override fun prefetchImage(url: String?) {
        // Has no target and no listener, so nothing is shown or reported; a null url is passed to
        // Coil unchanged.
        val request = ImageRequest.Builder(application)
            .data(url)
            .build()
        imageLoader.enqueue(request)
    }
}
