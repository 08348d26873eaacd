/*
 * Holds one shared composable, run inside a RowScope, that shows the pre-qualification button
 * label from string resources. The object's initializer logs an entry through ReaperInternal once,
 * when the object is first loaded.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R

internal object `ComposableSingletons$MortgagePreQualificationKt` {
    init { ReaperInternal.logMethodEntry(2522876271157139755) }

    /**
     * Styled like the label in AffordabilitySpokeButton: neutral color, bold body style, and at
     * most two lines ending in an ellipsis.
     */
    internal val `lambda$609885830`: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.affordability_pre_qualification_button)
        Text(text, color = Constellation.color.text.neutral, overflow = TextOverflow.Ellipsis, maxLines = 2, style = Constellation.textStyle.bodyBold)
    }
}
