/*
 * Shows a centered error message with a close button. Pressing the button calls the caller's
 * onClose, and the screen keeps no state of its own, so what closing does is decided entirely by
 * the caller.
 */
package com.galvedex.android.leadintake.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.leadintake.impl.R

/**
 * The lead intake's error page: a short message and a button that leaves the flow through
 * [onClose].
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The caller's modifier takes the padding, so its size and placement decide where the centered
    // content sits.
    Column(
        modifier = modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.zhl_lead_intake_something_went_wrong),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
        )
        // The button uses a fresh Modifier instead of the caller's one, so only the top gap
        // separates it from the message.
        StyledOutlinedButton(
            state = ButtonState(stringResource(R.string.lead_intake_error_close)),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            onClick = onClose,
        )
    }
}
