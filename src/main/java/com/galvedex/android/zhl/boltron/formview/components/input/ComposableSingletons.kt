/*
 * Keeps one shared composable lambda that draws a "$" Text in Constellation's neutral text color
 * and body style.
 */
package com.galvedex.android.zhl.boltron.formview.components.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object `ComposableSingletons$CurrencyFormViewKt` {
    /**
     * Object initialization runs once, so this log happens on first access, not on each
     * recomposition.
     */
    init {
        ReaperInternal.logMethodEntry(6815730355974398602L)
    }

    // Currency symbol shown in front of the amount field.
    internal val `lambda$401443921`: @Composable () -> Unit = {
        Text(
            text = "$",
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body
        )
    }
}
