/*
 * Holds composable lambdas for the compare homes selection screen. Each one is created once and
 * reused whenever it is called. Three of them show a text from string resources in a Constellation
 * text style: the compare button label, the limit dialog title and the dialog body. The private
 * lambda shows the app bar for previews.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Composable content of the compare homes selection screen that captures no state.
 */
object ComposableSingletons {
    internal val compareHomesButtonText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.compare_homes_button_text),
            style = Constellation.textStyle.bodyBold
        )
    }

    internal val compareHomesDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.compare_homes_dialog_title),
            style = Constellation.textStyle.headingXS
        )
    }

    internal val compareHomesDialogText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.compare_homes_dialog_text),
            style = Constellation.textStyle.body
        )
    }

    // app bar with a no-op back action
    private val compareHomesSelectionAppBarPreview: @Composable () -> Unit = {
        CompareHomesSelectionAppBar({})
    }
}
