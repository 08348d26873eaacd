/*
 * Warms the image cache with the questionnaire's fixed image list. The constructor derives a
 * crossfade-enabled loader from the app-wide singleton. prefetchImages then fetches every URL on
 * the IO dispatcher inside the app scope, so the work outlives the calling screen.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionnaireImagePrefetcher @Inject constructor(
    private val context: Context,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    private var imageLoader: ImageLoader?
    private val urlProvider = SchemaV1ImageURLProvider()

    init {
        // The loader is taken from the application context, so it does not hold on to the context
        // that was passed in.
        val application = context.applicationContext
        imageLoader = SingletonImageLoader.get(application).newBuilder()
            .crossfade(true)
            .build()
    }

    fun prefetchImages() {
        val imageUrls = urlProvider.getImageUrls()
        appCoroutineScope.launch(dispatcherProvider.io) {
            imageUrls.forEach { url ->
                val imageRequest = ImageRequest.Builder(context)
                    .data(url)
                    .build()
                // execute suspends until each request finishes, so images load one after another,
                // and each result is discarded.
                imageLoader?.execute(imageRequest)
            }
        }
    }
}
