/*
 * Draws the pano and photo dots of a floor plan over a canvas of a given pixel size, with a
 * field-of-view cone under the selected dot. MapDots turns each dot's position into dp offsets,
 * mirroring x when the plan is flipped, and passes each dot to MapDotRenderer. MapDotRenderer
 * picks style, size and click behaviour by dot variant, and Dot draws the rounded card with
 * shadow, border and accessibility semantics. Clicks on unselected dots are sent out as
 * OnMapDotClicked events carrying the dot id, while selected dots are not clickable.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.getPosition
import com.galvedex.android.imx.ui.theme.LocalMapDotColors
import com.galvedex.android.imx.ui.theme.MapDotStyle
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.pano2pano.debug.LocalPanoramaDebugOptions
import com.galvedex.android.pano2pano.scene.LocalPanoramaIdToColorMap
import com.galvedex.android.util.compose.pxToDp

/**
 * Upper bound for the cone's side; MapDots shrinks it to the smaller canvas side, so a 100dp by
 * 300dp canvas gives a 100dp cone.
 */
private val FIELD_OF_VIEW_CONE_SIZE = 140.dp

/**
 * Renders the dots on the map both photos and panos.
 * List of dots are to be painted and canvas size for map
 * to know positioning of dots with respect to map canvas size.
 * @param width width of canvas
 * @param height height of canvas
 * @param mapDots list of [MapDot] to be applied to canvas
 * @param onInternalImxEvent lambda for internal events interactions
 */
@Composable
fun MapDots(
    width: Int,
    height: Int,
    mapDots: List<MapDot>,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    angle: WorldAngle? = null,
    flipped: Boolean,
) {
    // With a zero-sized canvas every dot would collapse onto the origin, so nothing is drawn until
    // both sides are known.
    if (width == 0 || height == 0 || mapDots.isEmpty()) return

    val canvasWidth = width.pxToDp()
    val canvasHeight = height.pxToDp()
    // Keeps the cone inside the canvas: canvas sides of 400dp and 250dp give the cap of 140dp,
    // while 90dp and 250dp give 90dp.
    val conSize = minOf(canvasWidth, canvasHeight, FIELD_OF_VIEW_CONE_SIZE)
    mapDots.forEachIndexed { index, mapDot ->
        // A flipped floor plan is drawn mirrored left to right, so its dots are mirrored too.
        val position = mapDot.position.getPosition().let { if (flipped) it.copy(x = 1f - it.x) else it }
        // The position is used as a fraction of the canvas, as the 1f - x mirroring assumes, so
        // width 1000 px and x 0.25 give 250 px before conversion to dp.
        val x = (width * position.x).pxToDp()
        val y = (height * position.y).pxToDp()
        // Passing the index and the list size gives each dot its spoken place in the list.
        val contentDescription = getMapDotContentDescription(mapDot, index, mapDots.size)
        MapDotRenderer(
            mapDot = mapDot,
            x = x,
            y = y,
            size = dimensionResource(id = R.dimen.nimx_map_dot_size),
            coneSize = conSize,
            angle = angle,
            contentDescription = contentDescription,
            onInternalImxEvent = onInternalImxEvent
        )
    }
}

@Composable
private fun MapDotRenderer(
    mapDot: MapDot,
    x: Dp,
    y: Dp,
    size: Dp,
    coneSize: Dp,
    angle: WorldAngle?,
    contentDescription: String,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    val mapDotColors = LocalMapDotColors.current
    // Shared geometry for every variant; each branch copies it and overrides only style, size or
    // radius multiplier.
    val dotConfig = DotConfig(x = x, y = y, size = size)

    // Shifting by half the base dot size puts the centre of the dot, not its top-left corner, on
    // (x, y).
    Box(
        modifier = Modifier.offset(x = (x - dotConfig.size / 2), y = (y - dotConfig.size / 2)),
        contentAlignment = Alignment.TopStart,
    ) {
        when (mapDot) {
            is MapDot.PanoDot -> {
                // The debug option swaps only the fill for a per-id palette colour, keeping the
                // theme's border and shadow so debug dots still look like pano dots.
                val panoStyle = if (LocalPanoramaDebugOptions.current.debugPanoramaColorsOnMap) {
                    // Use the debug palette color for the dot color.
                    // Other style attributes are fetched MapDotColors.
                    MapDotStyle(
                        color = Color(LocalPanoramaIdToColorMap.current[mapDot.id]),
                        border = mapDotColors.pano.border,
                        shadow = mapDotColors.pano.shadow
                    )
                } else {
                    mapDotColors.pano
                }
                // A radius multiplier of 1f sets the corner size to the full dot size, and
                // RoundedCornerShape scales oversized corners down, which gives a full circle.
                Dot(
                    dotConfig = dotConfig.copy(style = panoStyle, radiusMultiplier = 1f),
                    onClick = { onInternalImxEvent(InternalImxEvent.OnMapDotClicked(destinationId = mapDot.id)) },
                    onClickLabel = stringResource(id = R.string.nimx_ally_floor_plan_map_dot_pano_click_label),
                    contentDescription = contentDescription
                )
            }

            is MapDot.PhotoDot -> {
                // Unlike the pano branches, this keeps DotConfig's own radius multiplier, so photo
                // dots can have a different corner shape.
                Dot(
                    dotConfig = dotConfig.copy(style = mapDotColors.photo),
                    onClick = { onInternalImxEvent(InternalImxEvent.OnMapDotClicked(destinationId = mapDot.id)) },
                    onClickLabel = stringResource(id = R.string.nimx_ally_floor_plan_map_dot_photo_click_label),
                    contentDescription = contentDescription
                )
            }

            is MapDot.SelectedPanoDot -> {
                // The selected pano is drawn 15% larger, so a 20dp dot becomes 23dp, and it is
                // disabled with no click handler because it is already the current view.
                Dot(
                    dotConfig = dotConfig.copy(
                        size = dotConfig.size * 1.15f,
                        radiusMultiplier = 1f,
                        style = mapDotColors.selected
                    ),
                    isDisabled = true,
                    contentDescription = contentDescription,
                )
                // A selected pano only gets a cone when the caller passes a world angle; with a
                // null angle just the enlarged dot is shown.
                angle?.let {
                    // An offset of half the size difference centres the cone on the dot, so a 20dp
                    // dot and a 140dp cone give -60dp on both axes, and the very low zIndex keeps
                    // the cone behind the dot.
                    FieldOfViewCone(
                        modifier = Modifier
                            .absoluteOffset(
                                ((dotConfig.size - coneSize) / 2),
                                ((dotConfig.size - coneSize) / 2)
                            )
                            .zIndex(-999f),
                        size = coneSize,
                        angle = it
                    )
                }
            }

            is MapDot.SelectedPhotoDot -> {
                // Same as the selected pano, except that the radius multiplier is left as
                // DotConfig's own.
                Dot(
                    dotConfig = dotConfig.copy(
                        size = dotConfig.size * 1.15f,
                        style = mapDotColors.selected
                    ),
                    isDisabled = true,
                    contentDescription = contentDescription,
                )
                // A selected photo always draws its cone, taking the direction from its own view
                // direction instead of the angle parameter.
                FieldOfViewCone(
                    modifier = Modifier
                        .absoluteOffset(
                            ((dotConfig.size - coneSize) / 2),
                            ((dotConfig.size - coneSize) / 2)
                        )
                        .zIndex(-999f),
                    size = coneSize,
                    angle = mapDot.viewDirection.angle
                )
            }
        }
    }
}

@Composable
private fun Dot(
    dotConfig: DotConfig,
    isDisabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    onClickLabel: String? = null,
    contentDescription: String
) {
    // The shadow and the card use the same rounded shape so the shadow follows the dot's outline;
    // a disabled dot ignores taps, and a null onClick does nothing when tapped.
    SurfaceCard(
        modifier = Modifier
            .size(dotConfig.size)
            .shadow(
                elevation = dimensionResource(id = R.dimen.nimx_map_dot_elevation),
                shape = RoundedCornerShape(corner = CornerSize(size = (dotConfig.size * dotConfig.radiusMultiplier))),
                ambientColor = dotConfig.style.shadow,
            )
            .clickable(enabled = !isDisabled, onClickLabel = onClickLabel) { onClick?.invoke() }
            .semantics {
                // The built description replaces the card's spoken text, so screen readers
                // announce position, type and room.
                this.contentDescription = contentDescription
            },
        border = BorderStroke(dimensionResource(id = R.dimen.nimx_map_dot_border_stroke_width), dotConfig.style.border),
        shape = RoundedCornerShape(corner = CornerSize(size = (dotConfig.size * dotConfig.radiusMultiplier))),
        containerColor = dotConfig.style.color,
    ) { }
}

/**
 * Builds text such as "3 of 12" followed by the dot-type label and the room name; it is a
 * composable because stringResource needs composition.
 */
@Composable
fun getMapDotContentDescription(mapDot: MapDot, index: Int, size: Int): String {
    val contentDescription = StringBuilder()

    // Append Dot position
    contentDescription.append("${index + 1} of $size")

    // Append dot type description
    contentDescription.append(" " + stringResource(mapDot.dotContentDescriptionRes))

    // Append Room info, append only if room name is not blank
    if (!mapDot.roomName.isNullOrBlank()) {
        // Null or blank room names are skipped, so the description never ends with an empty or
        // whitespace room part.
        contentDescription.append(" " + mapDot.roomName)
    }
    return contentDescription.toString()
}
