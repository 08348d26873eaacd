/*
 * Holds two fixed composable text blocks, a bold ready-to-sign heading and a plain confirm-signing
 * description, each stored once as a lambda value in a singleton object.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

object ComposableSingletonsSummaryScreenKt {

    internal val lambda566068936: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pcr_ready_to_sign),
            style = Constellation.textStyle.bodyBold,
        )
    }

    /**
     * Same pattern as the heading above, but with the regular body style.
     */
    internal val lambda698392681: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.pcr_confirm_signing_desc),
            style = Constellation.textStyle.body,
        )
    }
}
