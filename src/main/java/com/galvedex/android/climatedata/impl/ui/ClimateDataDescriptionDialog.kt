/*
 * Shows an alert dialog whose title and body text come from the string resources held by a
 * ClimateDataDialogType, with one OK button. Both the OK button and the dialog's own dismissal
 * report through the same onDismissRequest callback, so the dialog never closes or changes
 * anything by itself.
 */
package com.galvedex.android.climatedata.impl.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.climatedata.impl.ClimateDataDialogType
import com.galvedex.android.climatedata.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog

@Composable
fun ClimateDataDescriptionDialog(
    climateDataDialogType: ClimateDataDialogType,
    onDismissRequest: () -> Unit
) {

    // The title is marked as a semantics heading so accessibility services can jump to it. It is
    // styled bodyBold, while the body uses bodySmall.
    StyledAlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(text = stringResource(R.string.climate_data_dialog_ok_button))
            ) {
                // Tapping OK is handled exactly like a dismissal, with no separate confirm action.
                onDismissRequest()
            }
        },
        title = {
            Text(
                text = stringResource(climateDataDialogType.title),
                modifier = Modifier.semantics { heading() },
                style = Constellation.textStyle.bodyBold
            )
        },
        text = {
            Text(
                text = stringResource(climateDataDialogType.description),
                style = Constellation.textStyle.bodySmall
            )
        },
    )
}
