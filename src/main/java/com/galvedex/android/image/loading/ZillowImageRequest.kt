/*
 * Carries the settings for one image load into an ImageView: source URL, target view, placeholder
 * and error drawables, bitmap config, progress bar and result callback. Instances come only from
 * the nested Builder, because the constructor and every property setter are private. Each Builder
 * setter writes straight into one request object. build() hands that object out after checking
 * only that a URL was set.
 */
package com.galvedex.android.image.loading

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.DrawableRes

class ZillowImageRequest private constructor() {

    interface ZillowImageRequestCallback {
        fun onError()
        fun onSuccess()
    }

    interface ZillowTargetCallback

    lateinit var imageUrl: String
        private set

    var targetImage: ImageView? = null
    private set

    /**
     * Has no backing field, so every read returns null.
     */
    val targetCallback: ZillowTargetCallback?
        get() = null

    @DrawableRes
    var placeholderResId: Int = 0
    private set

    @DrawableRes
    var errorResId: Int = 0
    private set

    var bitmapConfig: Bitmap.Config? = null
    private set

    var progressBar: ProgressBar? = null
    private set

    var callback: ZillowImageRequestCallback? = null
    private set


    private var brokerageOverlay: View? = null

    class Builder {
        /**
         * One instance per Builder, and build() returns this same object, so setter calls after
         * build() still change the request already handed out.
         */
        private val requestBeingBuilt = ZillowImageRequest()

        fun loadUrl(sourceUrl: String): Builder {
            requestBeingBuilt.imageUrl = sourceUrl
            return this
        }

        fun into(targetImageView: ImageView?): Builder {
            requestBeingBuilt.targetImage = targetImageView
            return this
        }

        fun errorImageResource(@DrawableRes errorImageResId: Int): Builder {
            requestBeingBuilt.errorResId = errorImageResId
            return this
        }

        fun placeholderImageResource(@DrawableRes placeHolderImageResId: Int): Builder {
            requestBeingBuilt.placeholderResId = placeHolderImageResId
            return this
        }

        fun brokerageOverlay(view: View?): Builder {
            requestBeingBuilt.brokerageOverlay = view
            return this
        }

        fun addCallback(callback: ZillowImageRequestCallback?): Builder {
            requestBeingBuilt.callback = callback
            return this
        }

        fun build(): ZillowImageRequest {
            // Only the URL is checked; a null target view passes, and the loader then enqueues
            // nothing for that request.
            if (!requestBeingBuilt::imageUrl.isInitialized) {
                throw IllegalStateException("The source URL and/or the target ImageView have not been specified")
            }
            return requestBeingBuilt
        }
    }

}
