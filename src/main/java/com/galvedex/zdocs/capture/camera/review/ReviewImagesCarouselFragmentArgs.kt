/*
 * Carries the carousel's optional starting page through a Bundle. toBundle writes it under the key
 * initialCapturedImage and fromBundle reads it back from that same key, so the two strings must
 * stay equal.
 */
package com.galvedex.zdocs.capture.camera.review

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.galvedex.zdocs.capture.model.parcelable.CapturedImageParcelable

/** The carousel's arguments: the page to show first, if any. */
public data class ReviewImagesCarouselFragmentArgs(
  public val initialCapturedImage: CapturedImageParcelable? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("initialCapturedImage", this.initialCapturedImage)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReviewImagesCarouselFragmentArgs {
      // Sets this library's class loader on the bundle so that CapturedImageParcelable can be
      // unparcelled.
      bundle.classLoader = ReviewImagesCarouselFragmentArgs::class.java.classLoader
      // A missing key yields null, which means the carousel has no starting page.
      val initialCapturedImage =
        BundleCompat.getParcelable(bundle, "initialCapturedImage", CapturedImageParcelable::class.java)
      return ReviewImagesCarouselFragmentArgs(initialCapturedImage)
    }
  }
}
