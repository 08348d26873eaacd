/*
 * Provides one shared composable lambda that draws the back-arrow drawable as an icon, sized by
 * the theme's medium spacing and tinted with the neutral text color, in the () -> Unit form that
 * BuyingPowerTopBar's backAction and navigationIcon slots take.
 */
package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Being a val in an object, the lambda is built once, so every caller reuses the same instance.
 */
object ComposableSingletonsBuyingPowerTopBarActionsKt {
    // Back arrow icon shown as the top bar's navigation action
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "",
            modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium),
            tint = Constellation.color.text.neutral,
        )
    }
}
