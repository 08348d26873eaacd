/*
 * Shows a centered failure message with an illustration and a reload button, and reports a press
 * of that button through the supplied event handler as a Reload event. No state is held here;
 * retrying is left to whatever handles the event.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.showcase.module.contactform.impl.R as ContactFormR
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent

@Composable
fun ErrorScreen(eventHandler: (ContactFormEvent) -> Unit) {

    // The outer column fills the screen and carries the test tag, which lets UI tests locate this
    // screen by that tag.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ERROR_SCREEN_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column does the actual centering, both vertically and horizontally, inside
        // padding taken from the Constellation spacing scale.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.looser),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative, so a null content description keeps accessibility services
            // from announcing it.
            Image(
                painter = painterResource(R.drawable.ic_cn_detail_general_contractor),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.obj.xl)
            )
            // Title and message are center-aligned text; their top paddings (default for the
            // title, tighter for the message) set the gaps below the image and below the title.
            Text(
                text = stringResource(ContactFormR.string.showcase_contact_form_error_screen_title),
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingXS,
            )
            Text(
                text = stringResource(ContactFormR.string.showcase_contact_form_error_screen_message),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body,
            )
            // Tapping the button emits ContactFormEvent.Reload and does nothing else locally.
            StyledFilledButton(
                state = ButtonState(text = stringResource(ContactFormR.string.showcase_contact_form_error_screen_reload_button_text)),
                modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                onClick = { eventHandler(ContactFormEvent.Reload) },
            )
        }
    }
}
