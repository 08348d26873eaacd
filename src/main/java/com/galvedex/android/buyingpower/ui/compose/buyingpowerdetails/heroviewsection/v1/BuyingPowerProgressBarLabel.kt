/*
 * Draws a short text label as a pill-shaped elevated card whose default text and background colors
 * swap with the system dark theme. The caller passes the label and may override the card's minimum
 * width and both colors. The inner text also keeps its own minimum width.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard

/**
 * With both color defaults, dark theme gives trueBlack text on white and light theme gives white
 * text on trueBlack, so text and background stay contrasting; overriding only one can break this.
 */
@Composable
@Deprecated("")
internal fun BuyingPowerProgressBarLabel(
    modifier: Modifier = Modifier,
    label: String,
    minWidth: Dp = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_MIN_WIDTH,
    textColor: Color = if (isSystemInDarkTheme()) ConstellationTheme.colors.trueBlack else ConstellationTheme.colors.white,
    containerColor: Color = if (isSystemInDarkTheme()) ConstellationTheme.colors.white else ConstellationTheme.colors.trueBlack
) {
    // A 50 percent corner radius fully rounds the short ends, turning the card into a pill.
    ElevatedNeutralCard(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .defaultMinSize(minWidth = minWidth),
        containerColor = containerColor,
        elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXXLarge)
    ) {
        // The spacingXLarge minimum width plus equal spacingXSmall padding keeps a very short
        // label centered within a visibly wide pill.
        Text(
            modifier = Modifier
                .defaultMinSize(minWidth = ConstellationTheme.dimen.spacingXLarge)
                .padding(horizontal = ConstellationTheme.dimen.spacingXSmall, vertical = ConstellationTheme.dimen.spacingXSmall),
            text = label,
            color = textColor,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyXSBold,
        )
    }
}
