/*
 * Draws a meter as a progress bar, with a bound label at each end and a centred description that
 * has an info button whose taps go to the caller. BuyingPowerDTIMeter reads every field of a
 * nullable meter and falls back to zero or an empty string, so a missing meter still lays out in
 * full. One loading state flows to the bar and to DTIDescription. When it is SHIMMER, each text
 * block gets a rounded shimmer overlay and the description gains extra top spacing.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerDtiMeter
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.asConstellationColor
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.constellation.lib.compose.m3.icons.GleamIcon

/**
 * The state parameter may be null. The bar maps null to IDLE, and the shimmer checks compare only
 * against SHIMMER, so null draws no shimmer anywhere.
 */
@Composable
@Deprecated("")
fun BuyingPowerDTIMeter(
    modifier: Modifier = Modifier,
    meter: BuyingPowerDtiMeter?,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    onTooltipClick: () -> Unit,
) {
    // The caller's modifier applies only to this outer column; every child builds its own modifier
    // from scratch.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        //Progress Bar
        BuyingPowerProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH),
            ratio = meter?.value?.toInt() ?: 0,
            fraction = meter?.ratio?.toFloat() ?: 0f,
            color = meter?.color.asConstellationColor(),
            buyingPowerLoadingState = state ?: BuyingPowerLoadingState.IDLE
        )
        // This small gap sits between the bar and the row of bound labels below it.
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        // SpaceBetween pins the lower-bound label to the left edge and the upper-bound label to
        // the right. For example, bounds of 0.0 and 50.9 pass 0 and 50 into the format string,
        // because toInt truncates.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bound is formatted through the percentage_dti string resource. A null meter or
            // null bound gives 0.
            Text(
                text = stringResource(
                    id = R.string.percentage_dti,
                    meter?.lowerBound?.toInt() ?: 0
                ),
                modifier = Modifier
                    .defaultMinSize(minWidth = ConstellationTheme.dimen.spacingSmall)
                    .let {
                        // The minimum width keeps the shimmer placeholder visible even when the
                        // label text is short. The shimmer is added only in SHIMMER state;
                        // otherwise the modifier passes through unchanged.
                        if (state == BuyingPowerLoadingState.SHIMMER) it.shimmerFx(shape = RoundedCornerShape(25)) else it
                    },
                fontWeight = FontWeight.Normal,
                style = Constellation.textStyle.bodySmall
            )
            Text(
                text = stringResource(
                    id = R.string.percentage_dti,
                    meter?.upperBound?.toInt() ?: 0
                ),
                modifier = Modifier
                    .defaultMinSize(minWidth = ConstellationTheme.dimen.spacingSmall)
                    .let {
                        if (state == BuyingPowerLoadingState.SHIMMER) it.shimmerFx(shape = RoundedCornerShape(25)) else it
                    },
                fontWeight = FontWeight.Normal,
                style = Constellation.textStyle.bodySmall
            )
        }
        // Because DTIDescription extends ColumnScope, it can centre itself horizontally inside
        // this column. A null meter gives empty description text, but the info button still shows.
        DTIDescription(
            description = meter?.description ?: "",
            state = state,
            onTooltipClick = onTooltipClick
        )
    }
}

@Composable
fun ColumnScope.DTIDescription(
    modifier: Modifier = Modifier,
    description: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    onTooltipClick: () -> Unit,
) {
    // The extra spacing is added only while shimmering, so the loaded layout sits tighter under
    // the labels than the placeholder does.
    if (state == BuyingPowerLoadingState.SHIMMER) {
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
    }
    // The row takes half the column width and is centred. The shimmer goes on before the caller's
    // modifier is chained with then, so the caller's modifiers come after it in the chain.
    Row(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .align(Alignment.CenterHorizontally)
            .let {
                if (state == BuyingPowerLoadingState.SHIMMER) it.shimmerFx(shape = RoundedCornerShape(25)) else it
            }
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is drawn bold in the link colour, which marks it as going with the
        // tooltip button beside it.
        Text(
            text = description,
            color = Constellation.color.text.link,
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.bodySmall
        )
        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXSmall))
        // The tap is handled by the clickable modifier, which calls onTooltipClick. Clipping to
        // CircleShape before clickable keeps the press feedback inside a circle of
        // iconSizeDefault.
        GleamIconButton(
            modifier = Modifier
                .defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeDefault)
                .size(ConstellationTheme.dimen.iconSizeDefault)
                .clip(CircleShape)
                .clickable { onTooltipClick() },
            content = { drawColor, size ->
                Image(
                    GleamIcon.Info.image,
                    colorFilter = ColorFilter.tint(drawColor),
                    contentDescription = "",
                    modifier = Modifier.size(size)
                )
            }
        )
    }
}
