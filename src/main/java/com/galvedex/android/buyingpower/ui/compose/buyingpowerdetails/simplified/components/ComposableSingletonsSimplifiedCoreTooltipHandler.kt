/*
 * Holds one shared composable lambda that draws the ic_hlt_bp_close drawable as an icon at least
 * the Constellation medium icon size wide. The initializer logs a method entry when the object is
 * first initialized.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Singleton holder for SimplifiedCoreTooltipHandler Composable lambdas.
 */
object ComposableSingletonsSimplifiedCoreTooltipHandler {
    /**
     * This runs once, on first access to the object and before `lambda-142189253` can be read, so
     * the entry is logged a single time.
     */
    init {
        com.emergetools.reaper.ReaperInternal.logMethodEntry(
            -3177634985583489156L
        )
    }

    /**
     * Because it is a val on an object, every caller reuses this one lambda instance.
     */
    internal val `lambda-142189253`: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_hlt_bp_close),
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.defaultMinSize(
                minWidth = Constellation.size.dimension.icon.md,
            ),
        )
    }
}
