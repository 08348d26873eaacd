/*
 * Draws the user-not-found error screen as a Scaffold with only its two bars: a top bar whose exit
 * action calls onExit and a bottom bar whose single try-again button calls onPrimaryButtonClicked.
 * The content lambda is empty, so nothing is drawn between the bars. The screen keeps no state of
 * its own.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

@Composable
internal fun UserNotFoundContent(
    onPrimaryButtonClicked: () -> Unit,
    onExit: () -> Unit,
) {
    // The content lambda ignores the Scaffold's padding parameter. Any body added here would need
    // that padding to avoid sitting under the bars.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        iconResId = null,
                        onClick = { onExit() }
                    )
                ),
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(id = R.string.try_again),
                ),
                buttonAction = onPrimaryButtonClicked
            )
        }
    ) {
    }
}
