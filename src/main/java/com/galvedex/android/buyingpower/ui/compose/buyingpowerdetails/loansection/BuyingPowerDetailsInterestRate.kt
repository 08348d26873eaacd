/*
 * Draws one interest-rate entry for the buying-power loan section. The header row shows the rate's
 * title, an optional help button that reports its tooltip through the callback, and the value
 * aligned to the right. The area below depends on two fields. If subtext is missing, it is a small
 * gap. If both subtext and icon are set, it is a caption row with a logo. While isLoading is true,
 * every text and image gets the shimmerFx modifier in place of a plain one, so the layout stays
 * the same size.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.galvedex.android.buyingpower.data.BuyingPowerInterestRate
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton

/**
 * isLoading only swaps modifiers and never hides content, so the real title and value are still
 * laid out under the shimmer. onClickTooltip receives the rate's own tooltip object.
 */
@Composable
internal fun BuyingPowerDetailsInterestRate(
    interestRate: BuyingPowerInterestRate,
    isLoading: Boolean = false,
    onClickTooltip: (BuyingPowerTooltip) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // shimmerFx is chained before the end padding, so it is the outer modifier and its
            // area includes that gap. RoundedCornerShape(15) takes a percentage, so a 20dp-tall
            // text gets 3dp corners.
            Text(
                modifier = if (isLoading) {
                    Modifier.shimmerFx(
                        shape = RoundedCornerShape(15)
                    )
                } else {
                    Modifier
                }
                    .padding(end = ConstellationTheme.dimen.spacingXXSmall),
                style = Constellation.textStyle.body,
                text = interestRate.title
            )

            // With no tooltip, no button is added, and the title sits directly against the
            // flexible spacer.
            interestRate.tooltip?.let {
                GleamIconButton(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // it is the non-null tooltip captured by let, so the callback never
                            // receives null.
                            onClickTooltip.invoke(it)
                        }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.constellation_icon_help),
                        contentDescription = null
                    )
                }
            }

            // weight(1f) takes all leftover row width, which pushes the value text to the trailing
            // edge however short the title is.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = if (isLoading) {
                    Modifier.shimmerFx(
                        shape = RoundedCornerShape(15)
                    )
                } else {
                    Modifier
                },
                style = Constellation.textStyle.bodyBold,
                text = interestRate.value
            )
        }

        // Both null and "" count as missing, so only a real caption replaces the fixed
        // spacingXSmall gap.
        if (interestRate.subtext.isNullOrEmpty()) {
            Spacer(
                modifier = Modifier.height(
                    ConstellationTheme.dimen.spacingXSmall
                )
            )
        } else {
            // A subtext with a null icon falls through both branches, and nothing is drawn below
            // the header row.
            if (interestRate.icon != null) {
                Row(
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here the padding comes before shimmerFx, so the end gap stays outside the
                    // shimmer area, unlike the title above.
                    Text(
                        modifier = if (isLoading) {
                            Modifier
                                .padding(end = ConstellationTheme.dimen.spacingXXXSmall)
                                .shimmerFx(
                                    shape = RoundedCornerShape(15)
                                )
                        } else {
                            Modifier.padding(end = ConstellationTheme.dimen.spacingXXXSmall)
                        },
                        style = Constellation.textStyle.bodySmall,
                        color = Constellation.color.text.subtle,
                        text = interestRate.subtext
                    )
                    // The fraction is applied to the width the row still offers. For example, a
                    // 300dp row with a 100dp caption leaves 200dp, so the logo gets 100dp.
                    Image(
                        modifier = if (isLoading) {
                            Modifier
                                .fillMaxWidth(0.5f)
                                .shimmerFx(
                                    shape = RoundedCornerShape(15)
                                )
                        } else {
                            Modifier.fillMaxWidth(0.5f)
                        },
                        painter = painterResource(
                            when (interestRate.icon) {
                                // The else branch keeps the when exhaustive for any other source
                                // value.
                                BuyingPowerZHLRatesSource.ZHL -> R.drawable.ic_zhl_buying_power_logo
                                else -> R.drawable.ic_zhl_buying_power_logo
                            }
                        ),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
