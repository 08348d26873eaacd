/*
 * Shows a modal alert dialog describing an error, with a warning icon beside the title, body text
 * and a single dismiss button. All of its text comes from the view state's error dialog content.
 * Tapping the button and any outside dismissal both call the same onDismissRequest callback, so
 * closing the dialog is left to the caller.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

/**
 * Renders only while the caller keeps it in composition, because the dialog holds no visibility
 * state of its own.
 */
@Composable
internal fun ErrorDialogElement(viewState: QuestionnaireViewState, onDismissRequest: () -> Unit) {
    // The confirm slot is left empty, so the bare dismiss button is the only action;
    // RectangleShape replaces the default rounded dialog corners.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        dismissButton = {
            StyledBareButton(
                onClick = onDismissRequest,
                state = ButtonState(
                    text = viewState.errorDialogContent.buttonText
                )
            )
        },
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // read only the title text.
                Image(
                    painter = painterResource(R.drawable.ic_cn_warning_outline),
                    contentDescription = null,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall)
                )

                Text(
                    text = viewState.errorDialogContent.title,
                    style = Constellation.textStyle.bodyBold
                )
            }
        },
        text = {
            Text(
                text = viewState.errorDialogContent.description,
                style = Constellation.textStyle.body
            )
        },
        shape = RectangleShape
    )
}
