/*
 * Shows an alert dialog for a DialogMessageState. It has an optional heading from a string
 * resource, the message as body text, and one full-width OK button. Dismissing the dialog and
 * tapping OK both send the same DismissAlertDialog event to the handler, so closing the dialog is
 * left to whoever handles that event.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.state.DialogMessageState

@Composable
internal fun FormDialog(dialogMessageState: DialogMessageState, eventHandler: ContactFormEventHandler) {
    StyledAlertDialog(
        onDismissRequest = {
            eventHandler(ContactFormEvent.DismissAlertDialog)
        },
        modifier = Modifier.padding(Constellation.size.spacing.default),
        title = dialogMessageState.titleRes?.let {
            // When titleRes is null, the title slot gets null instead of a composable. Otherwise
            // the resource id is resolved to text inside this lambda and shown with the heading
            // style.
            @Composable {
                Text(
                    text = stringResource(id = it),
                    style = Constellation.textStyle.headingXS,
                    textAlign = TextAlign.Left,
                )
            }
        },
        text = {
            Text(
                text = dialogMessageState.message,
                textAlign = TextAlign.Left,
                style = Constellation.textStyle.body
            )
        },
        confirmButton = {
            StyledFilledButton(ButtonState(stringResource(id = R.string.showcase_contact_form_dialog_ok)),
                modifier = Modifier.fillMaxWidth(),
                onClick = { eventHandler(ContactFormEvent.DismissAlertDialog) })
        },
    )
}
