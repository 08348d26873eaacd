/*
 * Holds one fixed composable for the note section's placeholder: the pcr_notes_placeholder string
 * in body style with the subtle text color, kept as a single reused instance.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

internal object `ComposableSingletons$NoteSectionKt` {
    internal val `lambda$_25691890`: @Composable () -> Unit = {
        val string =
            stringResource(R.string.pcr_notes_placeholder)
        Text(
            text = string,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.body
        )
    }
}
