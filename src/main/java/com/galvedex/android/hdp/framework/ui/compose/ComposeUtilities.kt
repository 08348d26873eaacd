package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.MapStyleOptions
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.maps.R

/**
 * All lengths here are pixels in the draw scope, not dp.
 */
@Composable
fun Modifier.dottedUnderline(
    color: Color,
    offset: Float = 5f,
    strokeWidth: Float = 5f,
    dashLength: Float = 10f,
    dashPhase: Float = 0f,
): Modifier = drawWithContent {
    // The content is drawn first, so the underline is painted on top of it.
    drawContent()
    val path = Path().apply {
        // The line is moved down by offset. With offset 5 on a box 100 wide, it
        // runs from x=0 to x=100 at a y of height+5.
        moveTo(0f, size.height + offset)
        lineTo(size.width, size.height + offset)
    }
    drawPath(
        path,
        color,
        style = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), dashPhase)
        )
    )
}

/**
 * The Hub and Spoke shapes are corners with a default rounding of [Constellation.size.spacing.default].
 */
@Composable
fun hubAndSpokeShape() = RoundedCornerShape(Constellation.size.spacing.default)

/**
 * Converts from px to dp using the current value for the density
 */
@Composable
fun pxToDp(px: Int): Float {
    // Returns the plain dp number. For example, 300 px at density 3 gives 100.
    return LocalDensity.current.run { px.toDp().value }
}

/**
 * Converts from px to dp using the current value for the density
 */
@Composable
fun pxToDp(px: Int?): Dp? {
    return LocalDensity.current.run { px?.toDp() }
}

/**
 * Returns the appropriate map style options for Google Maps depending on the current system "dark mode" state.
 */
@Composable
fun darkModeCompatibleMapStyleOptions(): MapStyleOptions? {
    val context = LocalContext.current

    return if (isSystemInDarkTheme()) {
        MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_darkmode)
    } else {
        // Android considers null to mean the default style.
        null
    }
}

@Composable
fun isCompactScreen(): Boolean {
    // When no size class is available, the screen counts as compact.
    return LocalSafeM3WindowSizeClass.current?.widthSizeClass?.let {
        when (it) {
            WindowWidthSizeClass.Compact -> {
                true
            }
            else -> {
                false
            }
        }
    } ?: true
}

fun Modifier.heightIfNotNull(height: Dp?): Modifier {
    return height?.let { this.height(it) } ?: this
}

fun Modifier.aspectRatioIfNotNull(aspectRatio: Float?): Modifier {
    return aspectRatio?.let { this.aspectRatio(aspectRatio) } ?: this
}
