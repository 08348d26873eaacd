/*
 * Shows a photo clipped between two edges, shades its top band with a fading gradient, and lays a
 * draggable curtain over it. The edges and offset come from the caller, and drag deltas and left
 * or right drags go straight back through the callbacks, so the caller owns the curtain's
 * position.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A clipped photo with a vertical draggable curtain.
 * 
 * @param photoUrl URL of the photo to display
 * @param leftEdge First bound passed to the clip shape and the curtain
 * @param dragOffset Position passed to the curtain
 * @param rightEdge Second bound passed to the clip shape and the curtain
 * @param modifier Modifier for styling and layout
 * @param onDragDeltaChanged Callback invoked when the drag offset changes
 * @param onDraggedLeft Callback invoked when the curtain is dragged left
 * @param onDraggedRight Callback invoked when the curtain is dragged right
 * @param content Drawn over the photo once it has loaded
 */
@Composable
public fun ClippedPhotoOverlay(
    photoUrl: String,
    leftEdge: Int,
    dragOffset: Int,
    rightEdge: Int,
    modifier: Modifier = Modifier,
    onDragDeltaChanged: (Float) -> Unit,
    onDraggedLeft: () -> Unit,
    onDraggedRight: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The photo's measured size: the curtain spans its height and its handle sits at mid-height.
    val photoSize = remember { mutableStateOf(IntSize.Zero) }
    // Create gradient overlay for the photo
    val topGradientColor = Constellation.color.bg.transparentImpactFixedFaint
    val endGradientColor = Constellation.color.bg.invisible
    // The parameter is shadowed here, so the width wrapping and clip apply to the photo only, not
    // to the curtain.
    val modifier = modifier
        .wrapContentWidth()
        .clip(CurtainShape(leftEdge, rightEdge))
        .onSizeChanged { photoSize.value = it }
    val topGradientHeightDenominator = 10

    // Render the photo with gradient overlay
    Photo(
        photoUrl,
        modifier.drawWithCache {
            // The gradient runs from the top to a tenth of the drawn height, so it ends 80 px down
            // on an 800 px photo. drawWithCache reuses it across draws until the size changes.
            val brush = Brush.verticalGradient(
                listOf(
                    topGradientColor,
                    endGradientColor,
                ),
                0f,
                size.height / topGradientHeightDenominator,
            )
            onDrawWithContent {
                drawContent()
                // Drawn after the content so the gradient lies on top, multiplied into the photo
                // pixels.
                drawRect(brush, blendMode = BlendMode.Multiply)
            }
        },
        content = content,
    )
    
    // Add the draggable curtain handle
    VerticalDraggableCurtain(
        photoSize.value.height,
        photoSize.value.width,
        dragOffset,
        photoSize.value.height / 2,
        { onDragDeltaChanged(it) },
        onDraggedLeft,
        onDraggedRight,
    )
}
