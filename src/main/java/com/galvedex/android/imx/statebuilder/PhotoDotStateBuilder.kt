/*
 * Turns the localized photos of one floor into map dots placed on that floor's plan image. It
 * resolves the floor and keeps only that floor's photos. It then finds the floor's visualization
 * and parses its bounds. Every dot position is converted twice into 0..1 image ratios: once
 * against the padded bounds and once against the unpadded ones. The selected photo, if it lies on
 * this floor, becomes a SelectedPhotoDot with a view direction, placed after the plain dots. Any
 * missing piece along the way gives an empty list rather than an error.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.LocalizedPhoto
import com.galvedex.android.imx.model.Visualization
import com.galvedex.android.imx.ui.state.ImageRatioCoordinate
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.MapDotPosition
import com.galvedex.android.imx.ui.state.MapDotViewDirection

public class PhotoDotStateBuilder(
    private val visualizationCoordinateParser: VisualizationCoordinateParser
) {

    public fun build(
        imxData: ImxData.Success,
        selectedFloorId: FloorId,
        selectedPhotoId: PhotoId?,
    ): List<MapDot> {
        // Do not display map if current floor has no photos or
        // if no visualization corresponds to the current floor.
        val floor = imxData.floors.firstOrNull { photo ->
            photo.photoIds.contains(selectedPhotoId)
        } ?: imxData.floors.firstOrNull { floor ->
            floor.id == selectedFloorId
        } ?: return emptyList()

        val localizedPhotosForFloor = imxData.localizedPhotos.filter { photo ->
            photo.floorId == floor.id
        }.toMutableList()

        if (localizedPhotosForFloor.isEmpty()) {
            return emptyList()
        }

        // Null when the selected photo is not on this floor; then no selected dot is made and
        // every photo becomes a plain dot.
        val selectedPhoto = localizedPhotosForFloor.find { punchlistPhoto ->
            punchlistPhoto.photoId == selectedPhotoId
        }

        val visualization = imxData.visualizations.find { visualization ->
            visualization.floorId == floor.id
        } ?: return emptyList()

        return getMapDots(localizedPhotosForFloor, selectedPhoto, visualization)
    }

    private fun getMapDots(
        localizedPhotosForFloor: List<LocalizedPhoto>,
        selectedPhoto: LocalizedPhoto?,
        visualization: Visualization,
    ): List<MapDot> {
        // Bounds that cannot be parsed mean no dots at all, even when photos exist.
        val planBounds = visualizationCoordinateParser.parseBounds(visualization)
            ?: return emptyList()

        // The two converters differ only in their bounds: padded bounds for withPadding and
        // bounds without padding for withoutPadding.
        val xPercentTransformer = CoordinatePercentConverter(
            planBounds.x, planBounds.y
        )

        val yPercentTransformer = CoordinatePercentConverter(
            planBounds.xWithoutPadding, planBounds.yWithoutPadding
        )

        // Equality with selectedPhoto removes the selected photo here, so it appears once, as the
        // SelectedPhotoDot.
        val photoDots = localizedPhotosForFloor
            .filter { photo -> photo != selectedPhoto }
            .map { photo ->
                MapDot.PhotoDot(
                    id = photo.photoId,
                    position = MapDotPosition(
                        withPadding = ImageRatioCoordinate(
                            x = xPercentTransformer.transformX(photo.position.x),
                            y = xPercentTransformer.transformY(photo.position.y),
                        ),
                        withoutPadding = ImageRatioCoordinate(
                            x = yPercentTransformer.transformX(photo.position.x),
                            y = yPercentTransformer.transformY(photo.position.y)
                        )
                    ),
                    roomName = photo.roomName,
                )
            }

        val selectedPhotoDot = selectedPhoto?.let { photo ->
            MapDot.SelectedPhotoDot(
                id = photo.photoId,
                position = MapDotPosition(
                    withPadding = ImageRatioCoordinate(
                        x = xPercentTransformer.transformX(photo.position.x),
                        y = xPercentTransformer.transformY(photo.position.y),
                    ),
                    withoutPadding = ImageRatioCoordinate(
                        x = yPercentTransformer.transformX(photo.position.x),
                        y = yPercentTransformer.transformY(photo.position.y),
                    )
                ),
                roomName = photo.roomName,
                viewDirection = MapDotViewDirection(
                    angle = photo.viewAngle,
                    horizontalFov = photo.horizontalFov,
                )
            )
        }

        // The selected dot, when present, is always the last element.
        return photoDots + listOfNotNull(selectedPhotoDot)
    }

    private companion object

    /**
     * Maps a raw coordinate into a padded 0..1 range: the coordinate is divided by
     * size/(size-2*padding)*100, and padding/size is added. Example: with size 100 and padding 10,
     * the scale is 100/80*100=125 and the offset is 0.1. So 0 maps to 0.1, 50 maps to 0.5 and 100
     * maps to 0.9. With zero padding it is simply coordinate/100.
     */
    private class CoordinatePercentConverter(
        xBounds: AxisBounds,
        yBounds: AxisBounds,
    ) {

        private val xScaledAmount =
            xBounds.size / (xBounds.size - (2 * xBounds.padding)) * 100

        private val yScaledAmount =
            yBounds.size / (yBounds.size - (2 * yBounds.padding)) * 100

        private val xPaddingPercent = xBounds.padding / xBounds.size

        private val yPaddingPercent = yBounds.padding / yBounds.size

        /**
         * The result is clamped to 0..1, so positions outside the bounds sit on the edge of the
         * image instead of off it.
         */
        fun transformX(coordinate: Double): Float =
            (coordinate / xScaledAmount).toFloat().plus(xPaddingPercent.toFloat())
                .coerceIn(0f, 1f)

        fun transformY(coordinate: Double): Float =
            (coordinate / yScaledAmount).toFloat().plus(yPaddingPercent.toFloat())
                .coerceIn(0f, 1f)
    }
}
