/*
 * Gives each destination a color from the shared id-to-color map and decodes a picked pixel color
 * back to that destination's panorama id.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId

class DestinationColorMap (
    panoramaDestination: Collection<PanoramaDestination>,
    private val map: PanoramaIdToColorMap
) : ScenePanoramaColorDecoder {
    /**
     * Keyed by panorama id, so duplicate ids keep only the last destination.
     */
    val destinationsWithColors = panoramaDestination.assignColors()
    override fun decodePixelColor(color: ObjectColor) =
        destinationsWithColors.firstNotNullOfOrNull { if (it.value.first == color) it.key else null }
    fun isEmpty() = destinationsWithColors.isEmpty()

    private fun <T: PanoramaDestination> Collection<T>.assignColors(): Map<PanoramaId, Pair<ObjectColor, T>> {
        return associate { panoramaDestination ->
            panoramaDestination.panoramaId to
                (ObjectColor.fromColorInt(map.get(panoramaDestination.panoramaId)) to panoramaDestination)
        }
    }
    
    /**
     * Pairs each color with a 3D point; ClassB destinations have no point and are dropped.
     */
    val locationsAndColors = destinationsWithColors.values.mapNotNull {
        val color = it.first
        when(val dest = it.second) {
            is PanoramaDestination.ClassA -> color to dest.vec3
            is PanoramaDestination.ClassB -> null
            is PanoramaDestination.ClassC -> color to dest.vec3
        }
    }
}
