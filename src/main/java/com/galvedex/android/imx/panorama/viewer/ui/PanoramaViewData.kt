package com.galvedex.android.imx.panorama.viewer.ui

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation
import com.galvedex.android.opengl.Vec3

/**
 * Panorama image data along with metadata, such as [PanoTransition], camera center coordinates, etc.
 *
 * @param cameraCenter3D Camera center for 3D content that should appear in a specific location
 * in the panorama.
 * @param horizontalAngle Horizontal angle of the viewer (camera).
 * @param startAngle Initial center of field of view.
 * @param currentViewingAngle [PanoramaViewingAngle] representing the current viewing angle of the
 * panorama.
 * @param panoramaIdAndLocation The panorama shown and where it was captured.
 * @param interactionDestinations Panoramas a tap or an arrow can move to.
 */
@StabilityInferred(parameters = 0)
data class PanoramaViewData(
    val key: String,
    val image: Bitmap,
    val transition: PanoTransition,
    val cameraCenter3D: Vec3?,
    val horizontalAngle: HorizontalAngle?,
    val startAngle: PanoRelativeAngle?,
    val currentViewingAngle: PanoramaViewingAngle?,
    val panoramaIdAndLocation: PanoramaIdAndLocation,
    val interactionDestinations: List<PanoramaViewDestination>,
)
