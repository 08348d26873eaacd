/*
 * Renders the inbox Messages tab's empty state as a centered stack of an illustration, a heading,
 * a line of guidance and a call-to-action button. The screen holds no state, and its only
 * interaction is the button, whose click goes straight to the caller's callback.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * Used as both width and height, so the illustration gets a 160dp square box.
 */
private val IMAGE_SIZE = 160.dp

/**
 * A Composable that represents an empty state for Inbox top level tab Messages
 *
 * @param modifier Modifier
 * @param onEmptyCtaClick Action to do on empty CTA click
 */
@Composable
fun MessagesSubTabEmptyScreen(modifier: Modifier = Modifier, onEmptyCtaClick: () -> Unit) {
    // The caller's modifier comes first in the chain, so anything it adds, such as padding,
    // applies before the column fills the remaining space and centers its children both ways.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same icon supplies both the drawable and its accessibility description, so the two
        // stay matched.
        val icon = ZgIlluminateIcon.RENT
        Image(
            painter = painterResource(icon.imageResource.id),
            contentDescription = stringResource(icon.imageResource.description),
            modifier = Modifier.size(IMAGE_SIZE)
        )
        // The loose gap here and before the button sets the text block apart, while the micro gap
        // below keeps heading and body grouped.
        Spacer(Modifier.height(Constellation.size.spacing.loose))
        Text(
            text = "No messages — yet!",
            style = Constellation.textStyle.headingSmall
        )
        Spacer(Modifier.height(Constellation.size.spacing.micro.default))
        Text(
            text = "Find a rental you like, make contact, and your messages will be right here waiting for you.",
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Constellation.size.spacing.loose))
        StyledFilledButton(
            state = ButtonState(text = "Find your rental"),
            onClick = onEmptyCtaClick
        )
    }
}
