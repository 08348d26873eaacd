/*
 * Renders a centered, vertically stacked error state: a warning icon, a message and, optionally, a
 * filled retry button, all styled from Constellation theme tokens. Callers pass the click action
 * itself, and a null action hides the button, so each caller decides whether retry is offered.
 */
package com.galvedex.android.virtualstaging.impl.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * Both error layouts in this package delegate here with their own strings and action; buttonText
 * is unused whenever onRetry is null.
 */
@Composable
fun ErrorMessageWithRetryButton(
    messageText: String,
    buttonText: String,
    onRetry: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the default padding, so the padding sits inside whatever
    // size or placement the caller sets.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.tight
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(Constellation.size.spacing.default)
    ) {
        // Decorative only: with a null contentDescription, accessibility services skip the icon
        // and read the message text instead.
        Icon(
            painter = painterResource(R.drawable.ic_cn_warning_outline),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.text.subtle
        )

        Text(
            text = messageText,
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.default),
            color = Constellation.color.text.subtle,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The retry button is only shown when a retry action is available
        onRetry?.let {
            StyledFilledButton(
                state = ButtonState(
                    text = buttonText
                ),
                onClick = it
            )
        }
    }
}
