/*
 * Renders the hero's price row in one of two layouts chosen by showPriceRange. In the range
 * layout, the hero's price value is turned into an integer, animated over one second, formatted as
 * whole US dollars, and shown beside a narrower YourBuyAbility cell that carries the max price
 * strings. Otherwise a single cell shows the buying power value label's raw strings, with no
 * animation or reformatting. Missing hero data becomes empty strings, and the loading state is
 * passed through unchanged.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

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
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15.YourBuyAbility
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import java.text.NumberFormat
import java.util.Locale

@Composable
fun BuyingPowerHeroViewMaxPrice(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    state: BuyingPowerLoadingState,
    showPriceRange: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showPriceRange) {
            // animateIntAsState starts at the target on first composition and then tweens from the
            // current value to each new target over 1000 ms, so a changed price counts toward the
            // new amount instead of jumping.
            val suggestedAmountInt by
            animateIntAsState(
                targetValue = hero?.price?.fullValue.digitsFromString(),
                animationSpec = tween(durationMillis = 1000),
                label = "Price",
            )

            BuyingPowerHeroViewSuggestedPrice(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                suggestedAmount = NumberFormat.getCurrencyInstance(Locale.US).apply {
                    this.maximumFractionDigits = 0
                }.format(suggestedAmountInt),
                suggestedAmountLabel = hero?.price?.label ?: "",
                state = state
            )

            // Weights of 1 and 0.7 split the row width 10:7 between the price cell and this cell,
            // and align(Alignment.Bottom) overrides the row's Top alignment for this cell only.
            YourBuyAbility(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(.7f)
                    .align(Alignment.Bottom),
                suggestedAmount = hero?.maxPrice?.fullValue ?: "",
                suggestedAmountLabel = hero?.maxPrice?.label ?: "",
                state = state
            )
        } else {
            // The single weighted child takes the whole row width in this layout.
            BuyingPowerHeroViewSuggestedPrice(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                suggestedAmount = hero?.buyingPower?.buyingPowerValueLabel?.fullValue ?: "",
                suggestedAmountLabel = hero?.buyingPower?.buyingPowerValueLabel?.label ?: "",
                state = state,
            )
        }
    }
}
