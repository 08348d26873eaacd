/*
 * Draws a signed-out inbox state as one centered column: an illustration, a header, a body message
 * and a filled button. The screen keeps no state of its own apart from its scroll position. The
 * button's click goes straight to the callback the caller passes in.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.inbox.impl.R

/**
 * Fixed square size for the illustration, the same on every screen width.
 */
private val IMAGE_SIZE = 160.dp

@Composable
fun InboxMessagesLoggedOutScreen(onActionClick: () -> Unit) {
    // Scrolling keeps the button reachable when the content is taller than the screen, for example
    // with large font settings. The horizontal padding comes after the scroll modifier, so it
    // insets the content rather than the scroll container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Constellation.size.spacing.layout.looser),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description lets screen readers announce the illustration instead of
        // skipping it.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_message_heart),
            contentDescription = stringResource(R.string.icon_description_message_bubble_with_heart),
            modifier = Modifier.size(IMAGE_SIZE)
        )

        // The unnamed second argument is Text's modifier. Its test tag lets UI tests find the
        // header.
        Text(
            text = stringResource(R.string.inbox_tab_signed_out_state_header),
            Modifier
                .padding(top = Constellation.size.spacing.default)
                .testTag("signed_out_state_header_text"),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )

        Text(
            text = stringResource(R.string.inbox_tab_signed_out_state_text),
            Modifier
                .padding(top = Constellation.size.spacing.tighter),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The callback is passed through unchanged, so the caller decides what the button does.
        // The test tag lets UI tests find and click it.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.inbox_tab_signed_out_state_button)
            ),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose)
                .testTag("signed_out_state_button"),
            onClick = onActionClick
        )
    }
}
