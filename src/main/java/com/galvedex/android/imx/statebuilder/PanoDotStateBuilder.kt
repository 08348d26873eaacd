/*
 * Turns the localized panoramas on one floor into map dots, with each position given as a 0..1
 * fraction of the floor plan image. build picks the floor, keeps the panos on that floor and finds
 * the floor's visualization. getMapDots then asks VisualizationCoordinateParser for axis bounds
 * and maps each pano center twice: once against the padded bounds and once against the unpadded
 * bounds. A pano with no center gets no dot. The selected pano becomes a SelectedPanoDot with a
 * view direction, and every other pano becomes a plain PanoDot.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.LocalizedPano
import com.galvedex.android.imx.model.Visualization
import com.galvedex.android.imx.ui.state.ImageRatioCoordinate
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.MapDotPosition
import com.galvedex.android.imx.ui.state.MapDotViewDirection

/**
 * Builds floor plan pano dots.
 */
class PanoDotStateBuilder(private val visualizationCoordinateParser: VisualizationCoordinateParser) {
    /**
     * Builds floor plan pano dots for panos in [imxData] that are on the floor represented by [selectedFloorId] and/or
     * [selectedPanoId]
     */
    @Suppress("ReturnCount")
    fun build(
        imxData: ImxData.Success,
        selectedFloorId: FloorId,
        selectedPanoId: PanoramaId?
    ): List<MapDot> {
        // The selected pano's floor takes priority over selectedFloorId. If no pano id is given,
        // or its floor is not found, the floor whose id matches is used. If neither resolves, the
        // result is an empty list.
        val selectedFloor = if (selectedPanoId != null) {
            imxData.getFloorForPanoIncludingEntrancePano(selectedPanoId)
        } else {
            null
        } ?: imxData.floors.firstOrNull { it.id == selectedFloorId } ?: return emptyList()

        val floorLocalizedPanos = imxData.localizedPanos.filter { selectedFloor.panoIds.contains(it.pano.id) }
        if (floorLocalizedPanos.isEmpty()) return emptyList()

        // This is null when selectedPanoId is null or names a pano on another floor, so every pano
        // on this floor then renders as a plain dot.
        val selectedPano = floorLocalizedPanos.firstOrNull { it.pano.id == selectedPanoId }
        // Only the first visualization for the floor is used. Without one there are no bounds to
        // map coordinates against, so no dots are built.
        val visualization = imxData.visualizations.firstOrNull { it.floorId == selectedFloor.id }
            ?: return emptyList()

        return getMapDots(floorLocalizedPanos, selectedPano, visualization)
    }

    private fun getMapDots(
        localizedPanosForFloor: List<LocalizedPano>,
        selectedPano: LocalizedPano?,
        visualization: Visualization
    ): List<MapDot> {
        // If the bounds cannot be parsed, no dots are produced at all, not even the selected one.
        val bounds = visualizationCoordinateParser.parseBounds(visualization) ?: return emptyList()

        // Adds the axis offset, divides by the axis size and clamps to 0..1. For example, x=2,
        // offset=3 and size=10 give 0.5, while x=20 clamps to 1.
        fun asXPercentCoordinate(xCoordinate: Double, bounds: AxisBounds) =
            ((xCoordinate + bounds.offset) / bounds.size).toFloat().coerceIn(0f, 1f)

        // The ratio is flipped (1 minus it), so a larger y lands nearer the image top, and padding
        // is added here but not on x. For example, y=2, offset=3, padding=1 and size=12 give
        // 1-0.5=0.5.
        fun asYPercentCoordinate(yCoordinate: Double, bounds: AxisBounds) =
            (1 - ((yCoordinate + bounds.offset + bounds.padding) / bounds.size).toFloat()).coerceIn(0f, 1f)

        // The selected pano is left out here so it is not drawn twice.
        val panoDots = localizedPanosForFloor
            .filter { it != selectedPano }
            .mapNotNull { localizedPano ->
                localizedPano.center?.let { center ->
                    MapDot.PanoDot(
                        id = localizedPano.pano.id,
                        position = MapDotPosition(
                            withPadding = ImageRatioCoordinate(
                                x = asXPercentCoordinate(center.x, bounds.x),
                                y = asYPercentCoordinate(center.y, bounds.y)
                            ),
                            withoutPadding = ImageRatioCoordinate(
                                x = asXPercentCoordinate(center.x, bounds.xWithoutPadding),
                                y = asYPercentCoordinate(center.y, bounds.yWithoutPadding)
                            )
                        ),
                        roomName = localizedPano.roomName
                    )
                }
            }

        // The selected dot uses the same two coordinate sets plus a MapDotViewDirection built from
        // horizontalAngle.toWorldAngle().
        val selectedPanoDot = selectedPano?.let { localizedPano ->
            localizedPano.center?.let { center ->
                MapDot.SelectedPanoDot(
                    id = localizedPano.pano.id,
                    position = MapDotPosition(
                        withPadding = ImageRatioCoordinate(
                            x = asXPercentCoordinate(center.x, bounds.x),
                            y = asYPercentCoordinate(center.y, bounds.y)
                        ),
                        withoutPadding = ImageRatioCoordinate(
                            x = asXPercentCoordinate(center.x, bounds.xWithoutPadding),
                            y = asYPercentCoordinate(center.y, bounds.yWithoutPadding)
                        )
                    ),
                    roomName = localizedPano.roomName,
                    direction = MapDotViewDirection(localizedPano.horizontalAngle.toWorldAngle(), 180.0)
                )
            }
        }

        // The selected dot, when present, is always the last element of the list.
        return panoDots.plus(listOfNotNull(selectedPanoDot))
    }
}
