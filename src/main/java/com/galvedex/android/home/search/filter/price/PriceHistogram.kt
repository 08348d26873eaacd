/*
 * Draws a price histogram as a row of bars that sit on a shared bottom edge and are scaled to the
 * tallest bucket. Buckets that overlap the selected price range are drawn in full colour and the
 * rest are faded. PriceHistogram works out each bar's height and whether it is in range, then
 * passes these to PriceHistogramBar, which must run inside a Row because it uses RowScope weight
 * and align. While loading, placeholder buckets are drawn as shimmering rectangles and none are
 * highlighted.
 */
package com.galvedex.android.home.search.filter.price

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.home.search.filter.price.filter.R
import com.galvedex.android.home.search.filter.price.filter.state.HistogramBucket
import com.galvedex.android.home.search.filter.price.filter.state.loadingIndicatorHistogramBucketsForSale

import kotlin.math.max

/**
 * When isLoading is true and no buckets are passed, the default bucket list is the loading
 * placeholder set; otherwise it is empty.
 */
@Composable
fun PriceHistogram(
    modifier: Modifier = Modifier,
    homesInRange: Int = 0,
    minPrice: Int = 0,
    maxPrice: Int = 0,
    isLoading: Boolean = false,
    buckets: List<HistogramBucket> = if (isLoading) loadingIndicatorHistogramBucketsForSale else emptyList(),
) {
    val maxBarHeight = 80.dp
    val description = run {
        val inRangeDesc = stringResource(
            R.string.histogram_content_in_range_description,
            homesInRange,
            pluralStringResource(R.plurals.histogram_content_homes, homesInRange),
        )
        // The out-of-range sentence is added only when either bound is positive; for example,
        // bucket counts 10, 20 and 5 with 12 homes in range give 23 out of range.
        if (minPrice > 0 || maxPrice > 0) {
            val totalHomes = buckets.sumOf { it.count }
            val outOfRange = totalHomes - homesInRange
            inRangeDesc + stringResource(
                R.string.histogram_content_out_of_range_description,
                outOfRange,
                pluralStringResource(R.plurals.histogram_content_homes, outOfRange),
            )
        } else {
            inRangeDesc
        }
    }
    Row(
        modifier = modifier.fillMaxWidth().height(maxBarHeight)
            .padding(start = Constellation.size.spacing.tighter, end = Constellation.size.spacing.tighter)
            .then(if (isLoading) Modifier.loadingShimmer() else Modifier)
            .semantics {
                contentDescription = description
            },
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.tight),
        verticalAlignment = Alignment.Top,
    ) {
        // This guard is needed because maxOf throws on an empty list.
        if (buckets.isNotEmpty()) {
            val maxCount = buckets.maxOf { it.count }
            buckets.forEach { bucket ->
                val barHeight = bucket.count.toFloat() / maxCount * maxBarHeight.value
                val clampedHeight = if (barHeight > 0f) max(barHeight, 4f) else 0f

                // Non-positive prices are treated as unbounded
                val isInRange = if (isLoading) {
                    false
                } else {
                    val bucketMax = bucket.maxPrice?.takeIf { it > 0 } ?: Int.MAX_VALUE
                    val rangeMax = maxPrice.takeIf { it > 0 } ?: Int.MAX_VALUE
                    // Buckets are matched inclusively at the low end and exclusively at the high
                    // end. For a range of 200000–400000, a bucket of 100000–200000 is in range,
                    // but a bucket of 400000–500000 is not.
                    bucketMax >= minPrice && bucket.minPrice < rangeMax
                }

                PriceHistogramBar(
                    height = clampedHeight,
                    isHighlighted = isInRange,
                    isLoading = isLoading,
                )
            }
        }
    }
}

/**
 * weight(1f) gives every bar an equal share of the row's width. align(Alignment.Bottom) overrides
 * the row's Top alignment so the bars grow upward from the bottom edge.
 */
@Composable
fun RowScope.PriceHistogramBar(
    modifier: Modifier = Modifier,
    height: Float = 0f,
    isHighlighted: Boolean = false,
    isLoading: Boolean = false,
) {
    // Out-of-range bars are drawn more opaque in dark theme than in light theme.
    val fadedOpacity: Float = if (isSystemInDarkTheme()) 0.4f else 0.3f
    val barModifier = modifier
        .height(height.dp)
        .weight(1f)
        .align(Alignment.Bottom)
        .clip(
            RoundedCornerShape(
                topStart = Constellation.size.radius.obj.default,
                topEnd = Constellation.size.radius.obj.default,
            )
        )
    // The loading placeholder reuses barModifier, so it keeps the same height, width and rounded
    // top corners as a real bar.
    if (isLoading) {
        LoadingRectangle(
            modifier = barModifier,
            type = LoadingStateColorType.Softer,
        )
    } else {
        val barColor = if (isHighlighted) {
            Constellation.color.border.accent.brand.hero
        } else {
            Constellation.color.border.accent.brand.hero.copy(alpha = fadedOpacity)
        }
        Box(modifier = barModifier.background(barColor))
    }
}
