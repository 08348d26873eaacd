/*
 * Holds three fixed composable lambdas for the buying-power money text field: an info icon and two
 * preview bodies that render BuyingPowerDetailsMoneyTextField for monthly payment input. The icon
 * takes its drawable, padding, minimum width and blue tint from shared theme and screen constants.
 * The previews pass no-op click and change callbacks and differ only in the value shown and
 * whether helper text appears. No state is shared and no call order is required.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * Each lambda is stored once as a val in this object, so every reference reads the same instance
 * instead of building a new lambda; only the icon is visible outside the object.
 */
internal object `ComposableSingletons$BuyingPowerDetailsMoneyTextFieldKt` {

    // Info icon that opens the tooltip dialog
    internal val `lambda$-1754198356`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cn_info_filled),
            contentDescription = "Shows a tooltip dialog to explain the concept.",
            modifier = Modifier
                .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING)
                .defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeDefault),
            tint = ConstellationTheme.colors.blue400,
        )
    }

    // Preview content: monthly payment field with helper text
    private val monthlyPaymentWithHelperTextPreview: @Composable () -> Unit = {
        BuyingPowerDetailsMoneyTextField(
            suffix = "/month",
            label = "Per month",
            value = "3500",
            helperText = "Enter an amount between \$100 - \$10M.",
            inputType = BuyingPowerInputType.MONTHLY_PAYMENT,
            onInfoClick = {},
            onValueChange = { _, _ -> },
        )
    }

    // Preview content: monthly payment field without helper text
    private val monthlyPaymentPreview: @Composable () -> Unit = {
        BuyingPowerDetailsMoneyTextField(
            suffix = "/month",
            label = "Per month",
            value = "250,000",
            inputType = BuyingPowerInputType.MONTHLY_PAYMENT,
            onInfoClick = {},
            onValueChange = { _, _ -> },
        )
    }
}
