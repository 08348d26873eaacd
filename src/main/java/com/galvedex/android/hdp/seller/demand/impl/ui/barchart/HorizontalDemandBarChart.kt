package com.galvedex.android.hdp.seller.demand.impl.ui.barchart

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.seller.demand.impl.R
import java.text.NumberFormat
import java.util.Locale

/**
 * One bar of the demand chart: its label, the estimate it shows and how much of the bar's width
 * it fills (the estimate over the largest estimate of that kind across all prices).
 */
data class DemandBar(
    @StringRes val labelRes: Int,
    val value: Int,
    val fraction: Float,
)

/**
 * The estimated page views, shares and saves at one price, each scaled against the largest
 * estimate of its kind across all prices. A showcase listing draws its bars in the action colour.
 */
data class DemandBarChartState(
    val bars: List<DemandBar>,
    val showcaseListingChecked: Boolean,
) {
    companion object {
        fun create(
            pageViewsValue: Int,
            sharesValue: Int,
            savesValue: Int,
            maxPageViewsAllPrices: Int,
            maxSharesAllPrices: Int,
            maxSavesAllPrices: Int,
            showcaseListingChecked: Boolean,
        ): DemandBarChartState = DemandBarChartState(
            bars = listOf(
                DemandBar(R.string.seller_demand_views, pageViewsValue, fraction(pageViewsValue, maxPageViewsAllPrices)),
                DemandBar(R.string.seller_demand_shares, sharesValue, fraction(sharesValue, maxSharesAllPrices)),
                DemandBar(R.string.seller_demand_saves, savesValue, fraction(savesValue, maxSavesAllPrices)),
            ),
            showcaseListingChecked = showcaseListingChecked,
        )

        /** The share of the bar filled; an empty or unknown maximum fills nothing. */
        fun fraction(value: Int, max: Int): Float =
            if (max <= 0) 0f else (value.toFloat() / max).coerceIn(0f, 1f)
    }
}

/**
 * Draws one labelled horizontal bar a row for each estimate in [state].
 */
@Composable
fun HorizontalDemandBarChart(
    state: DemandBarChartState,
    modifier: Modifier = Modifier,
) {
    val barColor = if (state.showcaseListingChecked) {
        Constellation.color.icon.action.hero
    } else {
        Constellation.color.text.subtle
    }
    val shape = RoundedCornerShape(4.dp)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        state.bars.forEach { bar ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(bar.labelRes), style = Constellation.textStyle.bodySmall)
                Text(
                    text = NumberFormat.getIntegerInstance(Locale.US).format(bar.value),
                    style = Constellation.textStyle.bodySmall,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(barColor.copy(alpha = 0.15f), shape),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(bar.fraction)
                        .height(8.dp)
                        .background(barColor, shape),
                )
            }
        }
    }
}
