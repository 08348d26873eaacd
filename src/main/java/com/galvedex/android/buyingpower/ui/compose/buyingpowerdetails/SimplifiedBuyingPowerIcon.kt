package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.actionablenegativeoutcome.BuyAbilityIcon

/**
 * The outlined info icon a details row shows when it has a tooltip.
 */
@Composable
fun SimplifiedBuyingPowerIcon(
    iconModifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(BuyAbilityIcon.INFO_OUTLINE.icon),
        contentDescription = null,
        modifier = iconModifier,
    )
}
