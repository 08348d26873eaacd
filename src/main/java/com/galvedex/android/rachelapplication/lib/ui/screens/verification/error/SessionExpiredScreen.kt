/*
 * Renders the error screen shown when an identity verification session has timed out. It uses a
 * Material 3 Scaffold with three parts: a top bar with one exit action wired to onExit, a bottom
 * bar with one retry button wired to onRetryButtonClicked, and a fixed, non-scrolling column
 * holding an icon, a heading and a body line. The screen holds no state of its own, so the caller
 * decides what retrying and exiting do.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Stateless entry point: each callback is only passed into a bar and is invoked from there on the
 * matching tap.
 */
@Composable
fun SessionExpiredContent(
    onRetryButtonClicked: () -> Unit,
    onExit: () -> Unit,
) {
    // The content lambda gets paddingVal from the Scaffold, and the Column applies it before the
    // theme's large spacing. The text therefore clears both bars first and is then inset by
    // spacingLarge on every side.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                containerColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = { onExit() },
                    ),
                ),
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(stringResource(R.string.retry)),
                buttonAction = onRetryButtonClicked,
            )
        },
    ) { paddingVal ->
        Column(
            modifier = Modifier
                .padding(paddingVal)
                .padding(ConstellationTheme.dimen.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon reuses the warning content description, so screen readers announce it as a
            // warning even though the drawable is an outline icon.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_interactive_protection_outline),
                contentDescription = stringResource(R.string.content_description_warning),
            )
            // The heading and body sit under the icon, with spacingSmall between each of the three
            // children from the column's spacedBy.
            Text(
                text = stringResource(R.string.identity_verification_session_timed_out_title),
                style = Constellation.textStyle.headingSmall,
            )
            Text(
                text = stringResource(R.string.identity_verification_session_timed_out_subtitle),
                style = Constellation.textStyle.body,
            )
        }
    }
}
