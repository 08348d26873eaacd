package com.galvedex.android.showcase.module.fpom.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.showcase.module.fpom.impl.R
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlan
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanRoom
import com.galvedex.android.showcase.module.fpom.impl.state.MapBoundingBox
import com.galvedex.android.showcase.module.fpom.impl.state.MapMarker
import com.galvedex.android.showcase.module.fpom.impl.state.MapStyleResource

private val DEFAULT_STATE = FloorPlanOnMapState(
    FloorPlan(
        "",
        "",
        0,
        "",
        0.0,
        0.0,
        MapBoundingBox(0.0, 0.0, 0.0, 0.0),
        0.0f,
        listOf()
    ),
    MapMarker(0, ""),
    MapStyleResource.JsonResource(""),
    false
)

/**
 * RoomLegendToolbar is a composable that displays a list of rooms in the floor plan in a legend format.
 *   This widget also hosts the zoom related [ZoomInOutIcon].
 *
 * @param state State object containing floor plan and rooms.
 * @param isZoomedIn The current state of the zoom icon to render the corresponding icon.
 * @param allowZoomOut Whether the zoom out button is allowed to be displayed.
 * @param onZoomClicked The callback when the zoom button is clicked.
 */
@Composable
fun RoomLegendToolbar(
    state: FloorPlanOnMapState,
    isZoomedIn: Boolean,
    allowZoomOut: Boolean,
    onZoomClicked: () -> Unit
) {
    // The divider and the legend appear only when there are rooms and the map is zoomed in or zoom
    // out is not allowed.
    val isDividerVisible = state.floorPlan.rooms.isNotEmpty() && (isZoomedIn || !allowZoomOut)
    val roomLegendListRowScrollState = rememberScrollState()
    val containerTightSpacing = Constellation.size.spacing.tight

    var isOverflowing by remember { mutableStateOf(false) }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        HorizontalLineDivider()

        // The height of the divider between the zoom icon and room legend row items. The height needs to match the
        // room legend item row height. Initially, it's set to 0 to avoid showing divider cut off before any room
        // legend items rendered on the screen.
        var verticalDividerHeight by remember { mutableIntStateOf(0) }

        val toolbarModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("TOOLBAR_TEST_TAG")
            .run {
                // While the legend overflows, the toolbar itself is not clickable and only the
                // icon in ZoomToggle takes the click. Otherwise the whole toolbar handles the
                // click and the icon has no click handler. This keeps exactly one click target in
                // either case.
                if (!isOverflowing) {
                    clickable(onClick = onZoomClicked)
                } else {
                    this
                }
            }

        Row(
            modifier = toolbarModifier.padding(vertical = containerTightSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZoomToggle(
                isOverflowing = isOverflowing,
                isZoomedIn = isZoomedIn,
                modifier = Modifier.padding(start = containerTightSpacing),
                onZoomClicked = onZoomClicked
            )

            // When this branch is skipped, isOverflowing is reset to false so the toolbar becomes
            // clickable again and the label comes back.
            if (isDividerVisible) {
                // verticalDividerHeight is in pixels and is converted to dp here. It stays 0 until
                // the legend row has been positioned once.
                VerticalLineDivider(
                    modifier = Modifier
                        .padding(horizontal = containerTightSpacing)
                        .height(with(LocalDensity.current) { verticalDividerHeight.toDp() })
                )

                // The row's measured height is what sets the divider height, so both always match.
                // The key reports the overflow state again when the rooms or the screen width change.
                key(state.floorPlan.rooms, LocalConfiguration.current.screenWidthDp) {
                    RoomLegendItemRowLayout(
                        modifier = Modifier.onGloballyPositioned {
                            // After rendering, update the height of the vertical divider based on the height of the rooms item row.
                            verticalDividerHeight = it.size.height
                        },
                        onContentOverflowState = { contentOverflowState ->
                            isOverflowing = contentOverflowState == ContentOverflowState.OVERFLOW
                        }
                    ) {
                        Row(
                            modifier = Modifier
                                .horizontalScroll(roomLegendListRowScrollState)
                                .padding(end = containerTightSpacing)
                                .testTag("HIGHLIGHTED_ROOMS_ROW_TEST_TAG"),
                            horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.loose),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            state.floorPlan.rooms.forEach { RoomLegendItem(it) }
                        }
                    }
                }
            } else {
                // Reset the isOverflowing state when hiding the rooms row
                isOverflowing = false
            }
        }

        HorizontalLineDivider()
    }
}

/**
 * ZoomInOutIcon is a composable that displays a zoom in or zoom out icon based on [isZoomedIn].
 *
 * @param isZoomedIn The current state of the zoom icon.
 * @param modifier The modifier to be applied to the zoom icon.
 * @param contentDescription content description for accessibility support.
 * @param onClick The callback when the zoom icon is clicked.
 */
@Composable
private fun ZoomInOutIcon(
    isZoomedIn: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null
) {
    // The icon shows the action that is available: zoomed in shows zoom out, and zoomed out shows
    // zoom in.
    val iconRes =
        if (isZoomedIn) {
            ConstellationR.drawable.ic_cn_zoom_out_outline
        } else {
            ConstellationR.drawable.ic_cn_zoom_in_outline
        }

    val backgroundModifier = modifier
        .size(Constellation.size.dimension.icon.md)
        .clip(CircleShape)
        .border(
            width = Constellation.size.border.default,
            color = Constellation.color.border.neutral,
            shape = CircleShape
        )
        .testTag("ZOOM_ICON_TEST_TAG")
        .run {
            // Without a click handler, the icon relies on an ancestor for clicks.
            if (onClick != null) {
                clickable(onClick = onClick)
            } else {
                this
            }
        }

    Box(modifier = backgroundModifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(Constellation.size.dimension.icon.xs),
            tint = Constellation.color.text.neutral
        )
    }
}

/**
 * RoomLegendItemRowLayout is a custom layout that wraps the room legend item row.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onContentOverflowState The callback that is called when the content overflow state changes.
 * @param content The content of the layout.
 *
 */
@Composable
private fun RoomLegendItemRowLayout(
    modifier: Modifier = Modifier,
    onContentOverflowState: (ContentOverflowState) -> Unit,
    content: @Composable () -> Unit
) {
    // This is kept as a MutableState object rather than a delegate, so the remembered measure
    // policy reads the current flag instead of a captured copy.
    var notifiedContentOverflow = remember { mutableStateOf(false) }

    // Handle orientation change, reset notifiedContentOverflow to refresh the Zoom button
    // and the divider to handle the scenario that content state has been reset to FIT
    //  during first render and after recompose, the ROW became overflowed.
    val orientation = LocalConfiguration.current.orientation
    var lastOrientation by remember { mutableIntStateOf(orientation) }
    // The check runs during composition, so the first layout pass after rotation reports overflow
    // again against the new width.
    if (lastOrientation != orientation) {
        lastOrientation = orientation
        notifiedContentOverflow.value = false
    }

    // The policy is rebuilt whenever the callback instance changes, so it never reports to an
    // outdated callback.
    val measurePolicy = remember(onContentOverflowState) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Each child gets the parent's constraints unchanged, so it can be at most
                // maxWidth wide.
                val placeables = measurables.map { it.measure(constraints) }

                // The layout always takes the full available width. maxOf throws on an empty list;
                // the caller always passes exactly one Row as content.
                return layout(constraints.maxWidth, placeables.maxOf { it.height }) {
                    var xPosition = 0
                    placeables.forEach { placeable ->
                        placeable.place(xPosition, 0)
                        xPosition += placeable.width
                    }
                    // The callback fires at most once until the flag is cleared, so the state
                    // write it triggers in the caller cannot cause a new layout pass that reports
                    // again. Total child width equal to maxWidth counts as OVERFLOW; for example,
                    // widths of 120 and 200 px in a 300 px slot give 320, which is OVERFLOW, while
                    // a single 280 px child is FIT. A scrolling row clipped to the full width
                    // reads as overflowing.
                    if (!notifiedContentOverflow.value) {
                        val contentOverflowState = if (xPosition < constraints.maxWidth) {
                            ContentOverflowState.FIT
                        } else {
                            ContentOverflowState.OVERFLOW
                        }
                        onContentOverflowState(contentOverflowState)
                        notifiedContentOverflow.value = true
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * RoomLegendItem is a composable that displays a room with its color and name in the room legend list.
 *
 * @param room The [FloorPlanRoom] object containing the room name and highlight color.
 * @param modifier The modifier to be applied to the room item.
 */
@Composable
private fun RoomLegendItem(room: FloorPlanRoom, modifier: Modifier = Modifier) {
    // A room without a highlight color emits nothing, so it takes no space and adds no spacing in
    // the legend row.
    room.highlightColor?.let { roomHighlightColor ->
        val sharpRadiusSize = Constellation.size.radius.obj.sharp
        val rectangleShape = RoundedCornerShape(sharpRadiusSize)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.sm)
                    .clip(rectangleShape)
                    .background(colorResource(roomHighlightColor.primary))
                    .border(
                        width = Constellation.size.border.default,
                        color = colorResource(roomHighlightColor.secondary),
                        shape = rectangleShape
                    )
            )
            Text(
                modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                text = room.name,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}

/**
 * ZoomToggle is a composable that displays a zoom icon and a label indicating the current zoom state.
 *
 * @param isOverflowing A boolean indicating if the room legend item row is overflowing.
 * @param isZoomedIn A boolean indicating if the map is currently zoomed in.
 * @param modifier The modifier to be applied to the zoom toggle.
 * @param onZoomClicked The callback when the zoom icon is clicked.
 */
@Composable
private fun ZoomToggle(
    isOverflowing: Boolean,
    isZoomedIn: Boolean,
    modifier: Modifier = Modifier,
    onZoomClicked: () -> Unit = {}
) {
    // The same string serves as the visible label and as the accessibility description.
    val contentDescription = if (isZoomedIn) {
        stringResource(id = R.string.showcase_floor_plan_on_map_zoom_out_button_desc)
    } else {
        stringResource(id = R.string.showcase_floor_plan_on_map_zoom_in_button_desc)
    }

    // When overflowing, only the icon is shown, and it carries its own click and content
    // description. Otherwise the icon has neither, and the label next to it shows the same text.
    if (isOverflowing) {
        ZoomInOutIcon(
            isZoomedIn = isZoomedIn,
            modifier = modifier,
            contentDescription = contentDescription,
            onClick = onZoomClicked
        )
    } else {
        val defaultSpacing = Constellation.size.spacing.tighter
        Row(
            horizontalArrangement = Arrangement.spacedBy(defaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZoomInOutIcon(
                isZoomedIn = isZoomedIn,
                modifier = modifier
            )
            Text(
                text = contentDescription,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyXSBold
            )
        }
    }
}
