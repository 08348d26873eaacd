/*
 * Builds the screen frame for an applicant with limited or no credit history: a top bar titled for
 * identity verification with an exit action, and a bottom bar with a single "continue without
 * reports" button. Both actions go straight to the caller's callbacks, and the composable keeps no
 * state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

@Composable
fun LimitedOrNoCreditHistory(
    onPrimaryButtonClicked: () -> Unit,
    onExit: () -> Unit,
) {
    // The top bar, its exit action and the bottom bar are built the same way as on the incorrect
    // answers screen; only the label and callback of the primary button differ.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                linkColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.toolbar_exit),
                        onClick = { onExit() }
                    )
                )
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(text = stringResource(R.string.continue_without_reports)),
                buttonAction = onPrimaryButtonClicked
            )
        }
    ) {

    }
}
