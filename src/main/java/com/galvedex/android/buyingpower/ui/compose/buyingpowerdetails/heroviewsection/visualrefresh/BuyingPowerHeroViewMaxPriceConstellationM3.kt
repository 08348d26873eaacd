/*
 * Builds the price row of the hero header. The hero's price is animated as an integer and shown as
 * a whole-dollar US currency string in the left cell. The max price is shown as given in the right
 * cell. Both cells share the caller's loading state, and a null hero gives empty labels.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.extensions.digitsFromString
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import java.text.NumberFormat
import java.util.Locale

@Composable
fun BuyingPowerHeroViewMaxPriceConstellationM3(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A new target animates from the value on screen over one second instead of jumping; on
        // first composition the animation starts already at its target.
        val animatedPrice by animateIntAsState(
            targetValue = hero?.price?.fullValue.digitsFromString(),
            animationSpec = tween(durationMillis = 1000),
            label = "MaxPrice"
        )

        // Formats with no decimals, so 125000 becomes "$125,000"; the formatter is built again on
        // every recomposition, including each animation frame.
        val currencyFormatPrice = NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 0
        }.format(animatedPrice)
        // Weights 1 and 0.7 split the row width about 59% to this cell and 41% to the next.
        BuyingPowerHeroViewSuggestedPriceConstellationM3(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            suggestedPrice = currencyFormatPrice,
            label = hero?.price?.label ?: "",
            state = buyingPowerLoadingState
        )
        // This cell is aligned to the bottom even though the row aligns to the top.
        YourBuyAbilityConstellationM3(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f)
                .align(Alignment.Bottom),
            maxPrice = hero?.maxPrice?.fullValue ?: "",
            label = hero?.maxPrice?.label ?: "",
            state = buyingPowerLoadingState
        )
    }
}
