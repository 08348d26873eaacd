/*
 * Shows the final screen of identity verification, with a fixed success message.
 * IdentityVerifiedScreen wraps IdentityVerifiedContentScreen and turns its Exit action into the
 * caller's onExit callback. Inside the content screen, the top-bar exit item, the bottom Done
 * button and the system back gesture all emit the same Exit action. Every way out of the screen
 * therefore goes through one path to onExit.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IdentityVerifiedContentScreenAction
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Stateless entry point: callers supply only what happens on exit.
 */
@Composable
fun IdentityVerifiedScreen(
    modifier: Modifier = Modifier,
    onExit: () -> Unit,
) {
    // Maps content actions to callbacks, which keeps the content composable free of navigation.
    IdentityVerifiedContentScreen(
        modifier = modifier,
        onAction = {
            when (it) {
                // Exit is the only action mapped here, and it calls onExit.
                IdentityVerifiedContentScreenAction.Exit -> onExit()
            }
        }
    )
}

/**
 * Renders the UI and reports every user intent through onAction instead of navigating itself.
 */
@Composable
fun IdentityVerifiedContentScreen(
    modifier: Modifier = Modifier,
    onAction: (IdentityVerifiedContentScreenAction) -> Unit,
) {
    // Intercepts system back so it emits Exit like the visible controls, instead of the default
    // back navigation.
    BackHandler(onBack = { onAction(IdentityVerifiedContentScreenAction.Exit) })
    // Scaffold's content padding is applied to the Text, so the message is not drawn under the top
    // or bottom bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onAction(IdentityVerifiedContentScreenAction.Exit) }
                    ),
                ),
                containerColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(R.string.done)
                ),
                buttonAction = { onAction(IdentityVerifiedContentScreenAction.Exit) }
            )
        },
    ) { paddings ->
        Text(
            modifier = Modifier
                .padding(paddings)
                .wrapContentHeight()
                .fillMaxWidth(),
            text = "Passed!"
        )
    }
}
