/*
 * Builds the NavDirections the camera screen uses to reach the image list, adjust and carousel
 * destinations. The list and adjust actions need no arguments and wrap only an action id. The
 * carousel action carries an optional captured image in its argument Bundle.
 */
package com.galvedex.zdocs.capture.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.model.parcelable.CapturedImageParcelable
import java.io.Serializable

public class CameraFragmentDirections private constructor() {
  /**
   * Every read of arguments builds a new Bundle from the current field value.
   */
  private data class ActionReviewImagesCarousel(
    public val initialCapturedImage: CapturedImageParcelable? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_review_images_carousel

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null initialCapturedImage is still written under its key, so the receiving side sees
        // the key present with a null value.
        if (Parcelable::class.java.isAssignableFrom(CapturedImageParcelable::class.java)) {
          result.putParcelable("initialCapturedImage", this.initialCapturedImage)
        } else if (Serializable::class.java.isAssignableFrom(CapturedImageParcelable::class.java)) {
          result.putSerializable("initialCapturedImage",
              this.initialCapturedImage as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionReviewImagesList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_review_images_list)

    public fun actionAdjustImage(): NavDirections = ActionOnlyNavDirections(R.id.action_adjust_image)

    public
        fun actionReviewImagesCarousel(initialCapturedImage: CapturedImageParcelable? = null):
        NavDirections = ActionReviewImagesCarousel(initialCapturedImage)
  }
}
