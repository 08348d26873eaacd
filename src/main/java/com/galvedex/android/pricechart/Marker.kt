/*
 * Builds three Vico chart markers, each combining a monospace label, a layered dot indicator and a
 * dashed guideline. Each composable remember function creates its components during composition
 * and nests shape components inside overlaying components to form the indicator. It then remembers
 * a MarkerComponent subclass built from those components. The subclasses fix the indicator size,
 * recolor chosen dot layers in onApplyEntryColor when the chart applies an entry's color, and
 * report a zero top inset. In all three, the label has zero text size and zero line count, and
 * only the price marker's guideline is visible.
 */
package com.galvedex.android.pricechart

import android.graphics.Typeface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.component.overlayingComponent
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.component.OverlayingComponent
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.DashedShape
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.cornered.Corner
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.context.MeasureContext
import com.patrykandpatrick.vico.core.extension.copyColor
import com.patrykandpatrick.vico.core.marker.Marker
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Fully rounded marker-corner shape shared as the background of all three labels.
 */
private val labelBackgroundShape = MarkerCorneredShape(Corner.FullyRounded)

private val labelHorizontalPaddingValue = 0.dp
private val labelVerticalPaddingValue = 0.dp
/**
 * Both paddings are 0 dp, so the label background adds no space around its text.
 */
private val labelPadding = dimensionsOf(labelHorizontalPaddingValue, labelVerticalPaddingValue)
/**
 * Inset of the innermost dot inside the white pill that surrounds it.
 */
private val indicatorInnerAndCenterComponentPaddingValue = 5.dp
/**
 * Inset of that two-layer pair inside the outermost indicator layer; for the 36 dp price indicator
 * this leaves 36 − 2×10 = 16 dp for the pair and 16 − 2×5 = 6 dp for the innermost dot.
 */
private val indicatorCenterAndOuterComponentPaddingValue = 10.dp
/**
 * Listing indicators use this 1 dp inset instead, so their 16 dp indicator leaves a 14 dp inner
 * dot.
 */
private val listingIndicatorInnerAndOuterComponentPaddingValue = 1.dp
private val guidelineThickness = 2.dp
/**
 * Pill-shaped dashes of length 8 separated by gaps of 4.
 */
private val guidelineShape = DashedShape(Shapes.pillShape, 8f, 4f)

/**
 * Price-series marker; rememberMarker passes the outermost white layer as outerDot and the middle
 * white pill as innerDot, so those two layers are recolored while the innermost surface dot keeps
 * its color.
 */
private class PriceMarker(
    text: TextComponent,
    overlay: OverlayingComponent,
    line: LineComponent,
    outerDot: ShapeComponent,
    innerDot: ShapeComponent,
    color: Int
) : MarkerComponent(
    text, overlay, line,
) {
    // Starts at 0 and is assigned right after construction by rememberMarker; the color callback
    // reads it each time it runs, not when the callback is created.
    var backgroundPrimaryArgb: Int = 0

    init {
        indicatorSizeDp = 36f
        // The entry color only tints the shadow; the outer layer takes the background color with
        // alpha 32 of 255, and the middle layer takes the fixed color given at construction.
        onApplyEntryColor = { entryColor ->
            val entryColorArgb = entryColor.toInt()
            outerDot.color = backgroundPrimaryArgb.copyColor(32)
            innerDot.color = color
            innerDot.setShadow(radius = 12f, color = entryColorArgb)
        }
    }

    // Only the top inset is written, set to 0; the other fields of outInsets are left as they
    // were.
    override fun getInsets(
        context: MeasureContext,
        outInsets: Insets,
        horizontalDimensions: HorizontalDimensions
    ) {
        with(context) {
            outInsets.top = 0f
        }
    }
}

/**
 * Sale-series marker; rememberSaleMarker passes the drawable-backed outermost layer as outerDot
 * and the white pill as innerDot, and both take the entry color, the outer one at alpha 32.
 */
private class SaleMarker(
    text: TextComponent,
    overlay: OverlayingComponent,
    line: LineComponent,
    outerDot: ShapeComponent?,
    innerDot: ShapeComponent
) : MarkerComponent(
    text, overlay, line,
) {

    init {
        indicatorSizeDp = 28f
        // A null outerDot is skipped by the safe call, leaving only the white pill recolored and
        // shadowed.
        onApplyEntryColor = { entryColor ->
            outerDot?.color = entryColor.toInt().copyColor(32)
            innerDot.color = entryColor.toInt()
            innerDot.setShadow(
                radius = 12f,
                color = entryColor.toInt()
            )
        }
    }

    override fun getInsets(
        context: MeasureContext,
        outInsets: Insets,
        horizontalDimensions: HorizontalDimensions
    ) {
        with(context) {
            outInsets.top = 0f
        }
    }
}

/**
 * Listing marker whose dot, the inner surface pill, is set to the constructor color on every
 * entry, ignoring the entry color.
 */
private class ListingMarker(
    text: TextComponent,
    overlay: OverlayingComponent,
    line: LineComponent,
    dot: ShapeComponent,
    color: Int
) : MarkerComponent(
    text, overlay, line,
) {
    init {
        indicatorSizeDp = 16f
        onApplyEntryColor = { _ ->
            dot.color = color
        }
    }

    override fun getInsets(
        context: MeasureContext,
        outInsets: Insets,
        horizontalDimensions: HorizontalDimensions
    ) {
        with(context) {
            outInsets.top = 0f
        }
    }
}

/**
 * Builds the three-layer price indicator from a white outer pill, a white middle pill and a
 * surface-colored inner pill, plus a dashed guideline in onSurface at 20 percent alpha.
 */
@Composable
fun rememberMarker(color: Color): Marker {
    val label = textComponent(
        textSize = 0.sp,
        background = remember(MaterialTheme.colorScheme.surface) {
            ShapeComponent(labelBackgroundShape, Color.Transparent.toArgb())
                .setShadow(radius = 0f, dy = 0f, applyElevationOverlay = true)
        },
        lineCount = 0,
        padding = labelPadding,
        typeface = Typeface.MONOSPACE,
    )
    val outerDot = shapeComponent(
        shape = Shapes.pillShape,
        color = MaterialTheme.colorScheme.surface,
    )
    val whiteSquare = shapeComponent(Shapes.pillShape, Color.White)

    val innerDot = shapeComponent(Shapes.pillShape, Color.White)
    val innerAndOuterDots = overlayingComponent(
        outer = whiteSquare,
        inner = outerDot,
        innerPaddingAll = indicatorInnerAndCenterComponentPaddingValue
    )
    val indicator = overlayingComponent(
        outer = innerDot,
        inner = innerAndOuterDots,
        innerPaddingAll = indicatorCenterAndOuterComponentPaddingValue
    )
    val guideline = lineComponent(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
        thickness = guidelineThickness,
        shape = guidelineShape
    )
    // colorArgb is not a remember key below, so a later color with unchanged components keeps the
    // marker created with the earlier color.
    val colorArgb = color.toArgb()
    val backgroundPrimaryArgb =
        ContextCompat.getColor(LocalContext.current, ConstellationR.color.background_primary)

    // The marker is rebuilt only when one of these components or the background color changes.
    return remember(label, indicator, guideline, backgroundPrimaryArgb) {
        PriceMarker(label, indicator, guideline, innerDot, whiteSquare, colorArgb).apply {
            this.backgroundPrimaryArgb = backgroundPrimaryArgb
        }
    }
}

/**
 * Sale marker whose outermost layer is a drawable chosen by color, with an invisible guideline.
 */
@Composable
fun rememberSaleMarker(color: Color): Marker {
    val label = textComponent(
        textSize = 0.sp,
        background = remember(MaterialTheme.colorScheme.surface) {
            ShapeComponent(labelBackgroundShape, Color.Transparent.toArgb())
                .setShadow(radius = 0f, dy = 0f, applyElevationOverlay = true)
        },
        lineCount = 0,
        padding = labelPadding,
        typeface = Typeface.MONOSPACE,
    )

    val outerDot = shapeComponent(
        shape = Shapes.pillShape,
        color = Color.Transparent,
    )

    // Only an exact match with the blue hero accent selects the blue drawable; any other color,
    // including one close to it, gets the green one.
    val lightningDrawable = if (color == Constellation.color.bg.accent.blue.hero) {
        ContextCompat.getDrawable(
            LocalContext.current,
            R.drawable.ic_cn_dollar_sign_filled_white_blue_circle
        )
    } else {
        ContextCompat.getDrawable(
            LocalContext.current,
            R.drawable.ic_cn_dollar_sign_filled_white_green_circle
        )
    }
    val lightningDot = lightningDrawable?.let {
        shapeComponent(Shapes.drawableShape(it, false))
    }

    val whiteSquare = shapeComponent(Shapes.pillShape, Color.White)

    // Requires the chosen drawable to resolve: if getDrawable returned null, lightningDot is null
    // and this !! throws.
    val indicatorOuter = lightningDot!!
    // This overlay is the middle pair of the indicator; SaleMarker receives whiteSquare, not this
    // value.
    val innerDot = overlayingComponent(
        outer = whiteSquare,
        inner = outerDot,
        innerPaddingAll = indicatorInnerAndCenterComponentPaddingValue
    )

    val indicator = overlayingComponent(
        outer = indicatorOuter,
        inner = innerDot,
        innerPaddingAll = indicatorCenterAndOuterComponentPaddingValue
    )
    val guideline = lineComponent(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0f),
        thickness = 0.dp,
        shape = guidelineShape
    )

    return remember(label, indicator, guideline) {
        SaleMarker(label, indicator, guideline, lightningDot, whiteSquare)
    }
}

/**
 * Listing marker with a two-layer indicator, a white pill around a surface-colored dot inset by 1
 * dp, and no visible guideline.
 */
@Composable
fun rememberListingMarker(color: Color): Marker {
    val label = textComponent(
        textSize = 0.sp,
        background = remember(MaterialTheme.colorScheme.surface) {
            ShapeComponent(labelBackgroundShape, Color.Transparent.toArgb())
                .setShadow(radius = 0f, dy = 0f, applyElevationOverlay = true)
        },
        lineCount = 0,
        padding = labelPadding,
        typeface = Typeface.MONOSPACE,
    )

    val outerDot = shapeComponent(
        shape = Shapes.pillShape,
        color = MaterialTheme.colorScheme.surface,
    )
    val whiteSquare = shapeComponent(Shapes.pillShape, Color.White)
    val innerAndOuterDots = overlayingComponent(
        outer = whiteSquare,
        inner = outerDot,
        innerPaddingAll = listingIndicatorInnerAndOuterComponentPaddingValue
    )
    val indicator = innerAndOuterDots
    val guideline = lineComponent(
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0f),
        thickness = 0.dp,
        shape = guidelineShape
    )
    val colorArgb = color.toArgb()

    return remember(label, indicator, guideline) {
        // outerDot is the dot ListingMarker recolors, so the surface color set above is replaced
        // by colorArgb whenever an entry color is applied.
        ListingMarker(label, indicator, guideline, outerDot, colorArgb)
    }
}
