/*
 * Shows a modal message dialog built from a DialogMessageState. MessageAlertDialog passes the
 * state's title, icon and icon colour to TitleArea, its message to a clickable body text, and
 * onDismiss to ConfirmationButton. The same onDismiss runs for both a dismiss request and the OK
 * press, so the caller decides when to clear the state.
 */
package com.galvedex.android.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.ui.compose.common.state.DialogMessageState
import com.galvedex.android.ui.controls.R

import java.util.Locale

/**
 * Message alert dialog composable styled with the Constellation design system.
 * It shows an optional title and icon, a message and an OK button.
 */
@Composable
fun MessageAlertDialog(state: DialogMessageState, onDismiss: () -> Unit) {
    // Only the confirm button is supplied, so the dialog closes only through onDismissRequest or
    // OK, and both call onDismiss.
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ConfirmationButton(onDismiss)
        },
        modifier = Modifier.testTag("message alert dialog"),
        title = {
            TitleArea(state.title, state.iconResId, state.iconColor)
        },
        text = {
            ClickableText(style = Constellation.textStyle.bodySmall, text = state.message, onClick = state.onMessageUrlClicked)
        }
    )
}

/**
 * The icon and the title are each optional; when both are null, an empty Row is still composed in
 * the title slot.
 */
@Composable
private fun TitleArea(title: String?, @DrawableRes iconResId: Int? = null, iconColor: Color = Color.Unspecified) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, and the default
        // Color.Unspecified tint leaves the drawable's own colours.
        if (iconResId != null) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Constellation.size.spacing.tightest)
                    .testTag("message dialog icon"),
                tint = iconColor
            )
        }
        // The title sits after the icon, separated by the icon's tightest end padding.
        if (title != null)
            Text(text = title, style = Constellation.textStyle.bodyBold)
    }
}

@Composable
private fun ConfirmationButton(onClick: () -> Unit) {
    // The full-width Row with End arrangement pushes the button to the right edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        // Locale.ROOT keeps the uppercased label the same whatever the device locale is.
        StyledFilledButton(
            state = ButtonState(stringResource(R.string.master_ok).uppercase(Locale.ROOT)),
            onClick = onClick
        )
    }
}
