/*
 * Builds the navigation actions that leave the review-images list: to the camera with a gallery
 * flag and a Source, to image adjustment with no arguments, and to a single-image view carrying a
 * Uri. Both argument-carrying classes are private, so callers get them only through the companion
 * factories. Each action rebuilds its Bundle on every read, under the keys "showGallery", "source"
 * and "imageUri", which the destinations must read back by the same names.
 */
package com.galvedex.zdocs.capture.camera.review

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import java.io.Serializable

class ReviewImagesListFragmentDirections private constructor() {

  companion object {

    /**
     * With both defaults, actionCamera() opens the camera with the gallery hidden and
     * Source.EMPTY.
     */
    fun actionCamera(
      showGallery: Boolean = false,
      source: Source = Source.EMPTY,
    ): NavDirections = ActionCamera(showGallery, source)

    fun actionAdjustImage(): NavDirections = ActionOnlyNavDirections(R.id.action_adjust_image)

    fun actionViewImage(imageUri: Uri): NavDirections = ActionViewImage(imageUri)
  }

  private class ActionCamera(
    private val showGallery: Boolean,
    private val source: Source,
  ) : NavDirections {
    override val actionId: Int = R.id.action_camera

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showGallery", this.showGallery)
        // Parcelable is tried before Serializable; if Source is neither, the bundle holds only
        // showGallery and "source" is left out.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionCamera) {
        return false
      } else if (this.showGallery != other.showGallery) {
        return false
      } else if (this.source !== other.source) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.showGallery.hashCode()
      result = 31 * result + this.source.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionCamera(showGallery=${this.showGallery}, source=${this.source})"
    }
  }

  private class ActionViewImage(
    private val imageUri: Uri,
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_image

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionViewImage) {
        return false
      } else if (this.imageUri != other.imageUri) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.imageUri.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionViewImage(imageUri=${this.imageUri})"
    }
  }
}
