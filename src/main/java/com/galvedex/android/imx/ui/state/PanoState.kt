/*
 * Holds what the viewer needs to render one panorama: its media load state, id and location,
 * viewing angles, transition and destinations. The id and location sit in one private pair that
 * outside code reads through panoramaId and panoLocation. The class is not a data class, so copy,
 * equals, hashCode and toString are written by hand over the same seven constructor values. A new
 * constructor parameter must be added to all four to keep copying and equality complete.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.panorama.viewer.ui.PanoTransition
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationList
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation

/** State for rendering panorama content. */
class PanoState(
  val pano: MediaState<PanoramaId>,
  private val panoramaIdAndLocation: PanoramaIdAndLocation,
  val horizontalAngle: HorizontalAngle?,
  val startAngle: PanoRelativeAngle,
  val worldAngle: WorldAngle? = null,
  val transition: PanoTransition = PanoTransition.Dissolve,
  val destinations: PanoDestinationList = PanoDestinationList.None,
) {
  val panoramaId: PanoramaId
    get() = panoramaIdAndLocation.id

  val panoLocation: PanoLocation
    get() = panoramaIdAndLocation.location

  /**
   * Each argument defaults to this instance's value, so callers change only what they name,
   * including the private id-and-location pair.
   */
  fun copy(
    pano: MediaState<PanoramaId> = this.pano,
    panoramaIdAndLocation: PanoramaIdAndLocation = this.panoramaIdAndLocation,
    horizontalAngle: HorizontalAngle? = this.horizontalAngle,
    startAngle: PanoRelativeAngle = this.startAngle,
    worldAngle: WorldAngle? = this.worldAngle,
    transition: PanoTransition = this.transition,
    destinations: PanoDestinationList = this.destinations,
  ): PanoState =
    PanoState(
      pano = pano,
      panoramaIdAndLocation = panoramaIdAndLocation,
      horizontalAngle = horizontalAngle,
      startAngle = startAngle,
      worldAngle = worldAngle,
      transition = transition,
      destinations = destinations,
    )

  /**
   * The same-reference check returns early, and anything that is not a PanoState, null included,
   * is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PanoState) return false

    if (pano != other.pano) return false
    if (panoramaIdAndLocation != other.panoramaIdAndLocation) return false
    if (horizontalAngle != other.horizontalAngle) return false
    if (startAngle != other.startAngle) return false
    if (worldAngle != other.worldAngle) return false
    if (transition != other.transition) return false
    if (destinations != other.destinations) return false

    return true
  }

  /**
   * Uses the multiply-by-31 scheme with 0 for a null horizontalAngle or worldAngle, so states that
   * are equal produce the same hash.
   */
  override fun hashCode(): Int {
    var result = pano.hashCode()
    result = 31 * result + panoramaIdAndLocation.hashCode()
    result = 31 * result + (horizontalAngle?.hashCode() ?: 0)
    result = 31 * result + startAngle.hashCode()
    result = 31 * result + (worldAngle?.hashCode() ?: 0)
    result = 31 * result + transition.hashCode()
    result = 31 * result + destinations.hashCode()
    return result
  }

  /**
   * Prints every constructor value, the private pair included, in data-class style.
   */
  override fun toString(): String {
    return "PanoState(" +
      "pano=$pano, " +
      "panoramaIdAndLocation=$panoramaIdAndLocation, " +
      "horizontalAngle=$horizontalAngle, " +
      "startAngle=$startAngle, " +
      "worldAngle=$worldAngle, " +
      "transition=$transition, " +
      "destinations=${destinations}" +
      ")"
  }
}
