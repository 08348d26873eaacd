/*
 * Holds one shared composable lambda that shows the invalid-link string in the Constellation body
 * text style; initializing the object also logs an entry through ReaperInternal.
 */
package com.galvedex.android.property.condition.impl.ui.host

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

internal object `ComposableSingletons$PropertyConditionUserHostKt` {
    internal val `lambda$1470491780`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.pcr_invalid_link), style = Constellation.textStyle.body)
    }

    init {
        // Runs once, when the object is first initialized, passing a fixed identifier.
        ReaperInternal.logMethodEntry(-2225995039568770466L)
    }
}
