/*
 * Draws one small, subtle line of text that can switch into the same SHIMMER placeholder used by
 * the hero view. The minimum-width floor and the optional shimmerFx are built first, and the
 * caller's modifier is chained after them with then. The caller's modifier therefore adds to the
 * chain rather than replacing it.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * A null align passes no TextAlign to Text, which leaves alignment to the style. A null state
 * behaves like IDLE because it never equals SHIMMER.
 */
@Composable
fun BuyingPowerYourBuyAbilityIn(
    modifier: Modifier = Modifier,
    text: String,
    align: TextAlign? = null,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
) {
    Text(
        text = text,
        style = Constellation.textStyle.bodySmall,
        color = Constellation.color.text.subtle,
        fontWeight = FontWeight.W400,
        textAlign = align,
        modifier = Modifier.defaultMinSize(
            minWidth = ConstellationTheme.dimen.spacingXLarge * 4,
        ).let {
            // Only SHIMMER adds shimmerFx with the shared corner radius. The four-unit minimum
            // width applies in every state, so an empty text still reserves space.
            if (state == BuyingPowerLoadingState.SHIMMER) {
                it.shimmerFx(
                    shape = RoundedCornerShape(
                        size = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND
                    )
                )
            } else {
                it
            }
        }.then(modifier),
    )
}
