/*
 * Holds reusable composable lambdas for the buying power tooltip: a bottom sheet drag handle, a
 * close icon and a sample tooltip whose body explains mortgage interest rates. The sample tooltip
 * passes the sample body lambda as its content and reads that property only when it runs, so the
 * two are linked by reference and not by declaration order. The close icon takes its padding from
 * a constant in BuyingPowerScreenNavigationImpl and its minimum size from a library dimension
 * resource, so changing either value resizes it.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle

/**
 * Each property is set once, when the object is initialized, and every read returns that same
 * lambda instance, so callers that pass these as slot content hand over the same reference on each
 * recomposition.
 */
@Suppress("ClassName")
internal object `ComposableSingletons$BuyingPowerTooltipComponentKt` {

    /**
     * Lambda-1: This lambda is used for the drag handle of the bottom sheet
     */
    internal val `lambda$628857456`: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
    /**
     * Lambda-2: This lambda is used for the close Icon
     */
    internal val `lambda$1447430104`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_hlt_bp_close),
            contentDescription = "",
            modifier = Modifier
                .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING)
                .defaultMinSize(dimensionResource(id = ConstellationR.dimen.icon_size_default))
        )
    }
    /**
     * Lambda-3: Sample body content
     */
    private val `lambda$2004498531`: @Composable () -> Unit = {
        BuyingPowerToolTipContent(
            modifier = Modifier.padding(bottom = 8.dp),
            title = "Mortgage interest rate",
            body = "Mortgage interest rates are dependent on a number of factors,including credit score, down payment, and repayment length. Interest rate data provided by Acme Rate Data Co. is an average of rates quoted from various mortgage lenders with which we have lead or other similar arrangements. Interest rates are subject to change daily and without notice."
        )
    }

    /**
     * Lambda-4: The tooltip tester instance
     */
    private val `lambda$1669391700`: @Composable () -> Unit = {

        BuyingPowerTooltipComponent(
            modifier = Modifier.fillMaxSize(),
            title = "What is APR",
            content = `lambda$2004498531`
        )
    }
}
