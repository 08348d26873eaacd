package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Info icon shown by [BuyingPowerDTIMeter] to explain the DTI concept.
 */
internal val dtiInfoIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier
            .padding(
                BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING
            )
            .size(ConstellationTheme.dimen.iconSizeDefault)
            .defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeDefault),
        painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_filled),
        contentDescription = "Shows the DTI concept.",
        tint = ConstellationTheme.colors.blue400
    )
}
