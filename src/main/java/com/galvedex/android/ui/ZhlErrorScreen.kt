/*
 * Renders a full-screen, centered error state: an image with a header and body, plus an optional
 * outlined call-to-action button below them. The header, body and button texts default to string
 * resources, and the image defaults to a built-in error drawable when iconRes is null.
 */
package com.galvedex.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.zhl.ui.R

/**
 * onRetry defaults to onCtaClick, so passing only onCtaClick shows the button with that action.
 * Passing onRetry = null hides the button even when onCtaClick is set, and when both are given
 * onRetry is used and onCtaClick is ignored.
 */
@Composable
fun ZhlErrorScreen(
    modifier: Modifier = Modifier,
    header: String = stringResource(R.string.zhl_header),
    body: String = stringResource(R.string.zhl_body),
    ctaText: String = stringResource(R.string.zhl_cta_text),
    iconRes: Int? = null,
    onCtaClick: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = onCtaClick,
) {
    // Horizontal padding is applied here and again on the image, so the image sits two looser
    // spacings in from each side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Constellation.color.bg.softest)
            .padding(
                horizontal = Constellation.size.spacing.looser,
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZhlVerticalLabeledImage(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.softest)
                .padding(horizontal = Constellation.size.spacing.looser),
            imageRes = iconRes ?: R.drawable.ic_zhl_error,
            header = header,
            body = body,
        )
        if (onRetry != null) {
            // ctaText is displayed only when this button is shown, and the top padding separates
            // it from the image above.
            StyledOutlinedButton(
                ButtonState(ctaText),
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                onClick = onRetry,
            )
        }
    }
}
