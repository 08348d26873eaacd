/*
 * Draws one interest-rate row of the buying-power loan section from a BuyingPowerInterestRate. The
 * top row holds the title, an optional tooltip button, and the value pushed to the far right.
 * Below it comes either a fixed gap or a subtext line with a logo image. The state argument only
 * decides whether the texts and image get shimmerFx; the same data is drawn either way. Tooltip
 * taps go up through onTooltipClick, and the composable keeps no state of its own.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import com.galvedex.android.buyingpower.R
import com.galvedex.android.buyingpower.data.BuyingPowerInterestRate
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.impl.R as ImplR
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.icons.ConstellationIcons

/**
 * state is nullable and defaults to IDLE. Every check compares it only against SHIMMER, so null
 * and every other value render without shimmer.
 */
@Composable
fun BuyingPowerDetailsInterestRateConstellationM3(
    interestRateBuyingPowerWrapper: BuyingPowerInterestRate,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    onTooltipClick: (BuyingPowerTooltip) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral)
                .padding(top = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding is chained after both branches, so the gap before the tooltip or
            // spacer is the same whether or not the title shimmers.
            Text(
                text = interestRateBuyingPowerWrapper.title,
                modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                    Modifier
                        .shimmerFx(shape = RoundedCornerShape(Constellation.size.radius.obj.sharp))
                } else {
                    Modifier
                }.padding(end = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body
            )

            // Copying tooltip into a local val lets the null check smart-cast it, so the click
            // lambda passes a non-null BuyingPowerTooltip.
            val tooltip = interestRateBuyingPowerWrapper.tooltip

            if (tooltip != null) {
                // Clipping to CircleShape before clickable keeps the click indication within a
                // circle.
                GleamIconButton(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            onTooltipClick(tooltip)
                        }
                ) {
                    // contentDescription is null, so accessibility services get no label for this
                    // button.
                    Icon(
                        imageVector = ConstellationIcons.Information,
                        contentDescription = null
                    )
                }
            }

            // The weighted spacer takes all width left in the row, which fillMaxWidth makes
            // available. This pushes the value text to the end edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = interestRateBuyingPowerWrapper.value,
                modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                    Modifier.shimmerFx(shape = RoundedCornerShape(Constellation.size.radius.obj.sharp))
                } else {
                    Modifier
                },
                style = Constellation.textStyle.bodyBold
            )
        }

        // When subtext is null or empty, only a fixed gap follows the row, and icon is not looked
        // at.
        if (interestRateBuyingPowerWrapper.subtext.isNullOrEmpty()) {
            Spacer(
                modifier = Modifier.height(Constellation.size.spacing.tighter)
            )
        } else {
            val icon = interestRateBuyingPowerWrapper.icon
            // icon is only tested for null; its value is never drawn. If subtext is present but
            // icon is null, nothing at all is drawn below the row, not even the gap from the other
            // branch.
            if (icon != null) {
                Row(
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = interestRateBuyingPowerWrapper.subtext,
                        modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                            // Here padding comes before shimmerFx, the reverse of the title, so
                            // the end gap stays outside the shimmered area.
                            Modifier
                                .padding(end = Constellation.size.spacing.tightest)
                                .shimmerFx(shape = RoundedCornerShape(Constellation.size.radius.obj.sharp))
                        } else {
                            Modifier
                                .padding(end = Constellation.size.spacing.tightest)
                        },
                        style = Constellation.textStyle.bodySmall,
                        color = Constellation.color.text.subtle
                    )
                    // The image is always the fixed drawable and takes half of the available width
                    // in both branches.
                    Image(
                        painter = painterResource(id = R.drawable.ic_zhl_logo_fixed),
                        contentDescription = stringResource(id = ImplR.string.icon_explanation),
                        modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                            Modifier
                                .fillMaxWidth(0.5f)
                                .shimmerFx(shape = RoundedCornerShape(Constellation.size.radius.obj.sharp))
                        } else {
                            Modifier
                                .fillMaxWidth(0.5f)
                        }
                    )
                }
            }
        }
    }
}
