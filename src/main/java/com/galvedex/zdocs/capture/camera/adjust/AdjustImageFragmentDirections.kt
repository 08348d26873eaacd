/*
 * Builds the navigation action that returns from the adjust screen to the camera. The factory
 * defaults to no gallery and an empty source, and the action packs both values into the argument
 * bundle that the navigation library reads when it performs the action.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source
import java.io.Serializable

class AdjustImageFragmentDirections private constructor() {
  private data class ActionBackToCamera(
    public val showGallery: Boolean,
    public val source: Source,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_back_to_camera

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("showGallery", this.showGallery)
        // Source is stored as Parcelable when it implements that interface, otherwise as
        // Serializable. If it implements neither, the bundle has no "source" key.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionBackToCamera(showGallery: Boolean = false, source: Source = Source.EMPTY):
        NavDirections = ActionBackToCamera(showGallery, source)
  }
}
