/*
 * Lays out a verification error screen as a scaffold with an exit action in the top bar and yes/no
 * buttons at the bottom, each of which calls a caller-supplied callback.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Yes drives the filled button and the primary callback, and No drives the outlined button and the
 * secondary callback. The exit action is given no icon.
 */
@Composable
fun FrozenCreditReportOnFileContent(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onExit: () -> Unit,
) {
    // The trailing content lambda is empty, so the screen shows only its two bars.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onExit() }
                    )
                ),
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                filledButtonState = ButtonState(stringResource(R.string.verification_yes)),
                outlinedButtonState = ButtonState(stringResource(R.string.verification_no)),
                outlinedButtonAction = onSecondaryButtonClicked,
                filledButtonAction = onPrimaryButtonClicked
            )
        },
    ){}
}
