/*
 * Holds two fixed composable bodies for the intro screen's dialogs, each a single Text in the
 * Constellation body style: one shows pcr_report_in_signing and the other pcr_report_not_editable.
 * As object fields they are single instances, reused on every composition.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

internal object `ComposableSingletons$IntroScreenDialogStateHandlerKt` {
    internal val `lambda$1054153162`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pcr_report_in_signing),
            style = Constellation.textStyle.body
        )
    }

    internal val `lambda$_587044415`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pcr_report_not_editable),
            style = Constellation.textStyle.body
        )
    }
}
