/*
 * Keeps the account top bar's title content as one composable lambda stored in an object, so the
 * same instance is reused. It shows the account screen title string in the headingXS style.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.features.zillow.account.screen.impl.R

object ComposableSingletonsAccountScreenTopBarKt {
    // Title shown in the account screen top bar
    internal val titleLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.account_screen_title),
            style = Constellation.textStyle.headingXS,
        )
    }

    private val previewLambda: @Composable () -> Unit = { AccountScreenTopBar() }
}
