/*
 * Shows a modal error dialog whose title, description and button label all come from the
 * errorDialogContent of the given QuestionnaireViewState. Tapping the button and dismissing the
 * dialog from outside both call onDismissRequest, so the caller decides when the dialog goes away
 * by removing it from composition in that callback.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState

@Composable
public fun ErrorDialogElement(viewState: QuestionnaireViewState, onDismissRequest: () -> Unit) {
    // The confirmButton slot is left empty, so the only button shown is the one in the dismiss
    // slot.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
        },
        dismissButton = {
            StyledBareButton(state = ButtonState(text = viewState.errorDialogContent.buttonText), onClick = onDismissRequest, )
        },
        title = {
            Row(modifier = Modifier) {
                // The warning icon has a null contentDescription, so accessibility services skip
                // it and the title text alone carries the meaning. Its end padding spaces it from
                // the title.
                Image(
                    painterResource(R.drawable.ic_cn_warning_outline),
                    contentDescription = null,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall)
                )
                // The bold style sets the title apart from the plain-body description below it.
                Text(text = viewState.errorDialogContent.title, style = Constellation.textStyle.bodyBold)
            }
        },
        text = {
            Text(text = viewState.errorDialogContent.description, style = Constellation.textStyle.body)
        },
        shape = RectangleShape,
    )
}
