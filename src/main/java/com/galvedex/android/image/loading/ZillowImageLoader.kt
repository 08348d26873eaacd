/*
 * Declares the image loading contract: a legacy download reported to a listener with URL, zpid and
 * extra; a request-object load into an ImageView; cancellation per view; and URL prefetching.
 */
package com.galvedex.android.image.loading

import android.graphics.Bitmap
import android.widget.ImageView

@Deprecated("")
interface ZillowImageLoader {
    interface ImageDownloadListener {
        fun onImageDownloadStart()
        fun onImageDownloadEnd(imageBitmap: Bitmap?, imageUrl: String, zpid: Int, extra: Any?)
    }

    @Deprecated("")
    fun downloadImage(imageUrl: String, zpid: Int, extra: Any?, listener: ImageDownloadListener): Bitmap?

    // API for ZillowImageRequest
    fun downloadImage(imageRequest: ZillowImageRequest)

    fun cancelImageDownload(view: ImageView)

    fun prefetchImage(url: String?)
}
