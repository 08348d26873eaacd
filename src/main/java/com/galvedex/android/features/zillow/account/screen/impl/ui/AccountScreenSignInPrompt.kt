/*
 * Shows the signed-out prompt as a top-down column: a bold greeting, a smaller line about tracking
 * homes, and a full-width filled sign-in button. The only behaviour is onClick, which goes
 * straight to the button. Its empty default lets the prompt render without a handler.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.feature.app.settings.R

@Composable
fun AccountScreenSignInPrompt(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.hello_there),
            style = Constellation.textStyle.bodyBold,
        )
        // The gap between the greeting and the subline is spacing_xx_small, smaller than the
        // spacing_x_small gap before the button, so the two texts read as one group. Spacing
        // dimens come from the design library's R because this file's R is the settings feature's
        // string table.
        Spacer(
            modifier =
                Modifier.height(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)),
        )
        Text(
            text = stringResource(id = R.string.sign_in_to_start_tracking_homes),
            style = Constellation.textStyle.bodySmall,
        )
        Spacer(
            modifier =
                Modifier.height(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)),
        )
        // The button takes its label through ButtonState and spans the column width, whatever
        // width the caller's modifier gives.
        StyledFilledButton(
            state =
                ButtonState(
                    text = stringResource(id = R.string.sign_in),
                ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}
