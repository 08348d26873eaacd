package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle

/**
 * Lambdas used by [BuyingPowerTooltipComponentConstellationM3] and its sample
 */
@Suppress("ClassName", "kotlin:S1542")
internal object `ComposableSingletons$BuyingPowerTooltipComponentConstellationM3Kt` {

    /**
     * Lambda1: Drag handle of the bottom sheet
     */
    internal val `lambda$-750522430`: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    /**
     * Lambda2: Close icon
     */
    internal val `lambda$500019498`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_hlt_bp_close),
            contentDescription = "",
            modifier = Modifier
                .defaultMinSize(minWidth = Constellation.size.dimension.icon.md)
        )
    }

    /**
     * Lambda3: Sample body content
     */
    private val `lambda$1091026410`: @Composable () -> Unit = {
        BuyingPowerToolTipContent(
            modifier = Modifier.padding(bottom = 8.dp),
            title = "Mortgage interest rate",
            body = "Mortgage interest rates are dependent on a number of factors,including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Data Co. is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    }

    /**
     * Lambda4: The tooltip tester instance
     */
    private val `lambda$-1371062239`: @Composable () -> Unit = {
        BuyingPowerTooltipComponentConstellationM3(
            modifier = Modifier.fillMaxSize(),
            title = "What is APR",
            content = `lambda$1091026410`
        )
    }
}
