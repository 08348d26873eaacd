/*
 * Builds typed NavDirections for the two navigation actions that leave the review carousel:
 * opening a single image and returning to the camera. Each action is a private data class that
 * holds its arguments and produces a fresh Bundle on every read of arguments. The bundles are
 * keyed by the argument names the destinations read. Callers can obtain the actions only through
 * the companion factories, because the outer class cannot be instantiated.
 */
package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source

import java.io.Serializable

class ReviewImagesCarouselFragmentDirections private constructor() {
    private data class ActionViewImage(
        val imageUri: Uri,
    ) : NavDirections {
        override val actionId: Int = R.id.action_view_image

        @Suppress("CHECKSTYLE:FUNCTIONNAME")
        override val arguments: Bundle get() =
            Bundle().apply {
                when {
                    // android.net.Uri implements Parcelable, so the value is stored with
                    // putParcelable under "imageUri".
                    Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable("imageUri", this@ActionViewImage.imageUri as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                        putSerializable("imageUri", this@ActionViewImage.imageUri as Serializable)
                    }

                    else -> {
                        throw UnsupportedOperationException(Uri::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    private data class ActionCamera(
        val showGallery: Boolean,
        val source: Source,
    ) : NavDirections {
        override val actionId: Int = R.id.action_camera

        @Suppress("CHECKSTYLE:FUNCTIONNAME")
        override val arguments: Bundle get() =
            Bundle().apply {
                putBoolean("showGallery", this@ActionCamera.showGallery)
                // Source is stored as a Parcelable if it implements that interface, and otherwise
                // as a Serializable. With no else branch, a Source that is neither leaves "source"
                // out of the bundle without an error.
                when {
                    Parcelable::class.java.isAssignableFrom(Source::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable("source", this@ActionCamera.source as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(Source::class.java) -> {
                        putSerializable("source", this@ActionCamera.source as Serializable)
                    }
                }

            }
    }

    companion object {
        fun actionViewImage(imageUri: Uri): NavDirections = ActionViewImage(imageUri)

        /**
         * Both arguments have defaults, so actionCamera() yields showGallery false and
         * Source.EMPTY.
         */
        fun actionCamera(
            showGallery: Boolean = false,
            source: Source = Source.EMPTY,
        ): NavDirections = ActionCamera(showGallery, source)
    }

}
