/*
 * Holds one shared composable that shows the currency symbol string resource as text. Creating the
 * object logs an entry through ReaperInternal with a constant argument.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.affordability.ui.impl.R

internal object `ComposableSingletons$CurrencyInputFieldKt` {
    init { ReaperInternal.logMethodEntry(-6837784972914780) }

    internal val `lambda$-1840290295`: @Composable () -> Unit = {
        Text(stringResource(R.string.currency_symbol))
    }
}
