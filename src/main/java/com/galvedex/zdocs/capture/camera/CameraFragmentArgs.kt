/*
 * Rebuilds CameraFragmentArgs from a navigation Bundle, falling back to false and Source.EMPTY for
 * any key that is absent, while a source key holding null is rejected.
 */
package com.galvedex.zdocs.capture.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CameraFragmentArgs(
  public val showGallery: Boolean = false,
  public val source: Source = Source.EMPTY,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CameraFragmentArgs {
      // Sets the class loader before any read so the Source value stored in the bundle can be
      // resolved.
      bundle.classLoader = CameraFragmentArgs::class.java.classLoader
      val __showGallery : Boolean
      if (bundle.containsKey("showGallery")) {
        __showGallery = bundle.getBoolean("showGallery")
      } else {
        __showGallery = false
      }
      val __source : Source?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
            Serializable::class.java.isAssignableFrom(Source::class.java)) {
          __source = bundle.get("source") as Source?
          if (__source == null) {
            // A null value is treated differently from a missing key: a missing key falls back to
            // EMPTY, but a null value throws.
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = Source.EMPTY
      }
      return CameraFragmentArgs(__showGallery, __source)
    }
  }
}
