/*
 * Draws a fixed-height header bar with a tappable exit label at its end edge and a divider along
 * its bottom. Tapping the label only flips a remembered flag, and that flag decides whether a
 * yes/no confirmation dialog is composed below the bar. Choosing yes clears the flag and then
 * calls onExit. Choosing no or dismissing the dialog only clears the flag, so onExit runs solely
 * after an explicit yes.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as CL
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.web.questionnaire.impl.R

/**
 * onExit is required and has no default, while the label text can be overridden through textRes.
 */
@Composable
fun WebQuestionnaireNativeHeader(
    @StringRes textRes: Int = R.string.miso_native_header_exit,
    onExit: (() -> Unit)
) {
    // The flag lives in MutableState held by remember, so each write recomposes this function and
    // survives recomposition, but it resets if the header leaves the composition.
    var showDialog = remember { mutableStateOf(false) }
    
    // The Box stacks its children, which lets the divider sit at the bottom while the Row fills
    // the whole height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.web_questionnaire_native_header_height))
            .background(Constellation.color.bg.neutral),
        contentAlignment = Alignment.TopStart
    ) {
        // Arrangement.End pushes the single label to the end edge, and the label's own
        // CenterVertically alignment overrides the Row's Top alignment.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // clickable comes before padding in the chain, so the tappable area includes the top,
            // end and bottom padding, but the label has no start padding.
            Text(
                text = stringResource(textRes),
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier
                    .testTag("web_questionnaire_header_text")
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // This only requests the dialog and never calls onExit directly.
                        showDialog.value = true
                    }
                    .padding(
                        top = dimensionResource(id = CL.dimen.spacing_small),
                        end = dimensionResource(id = CL.dimen.spacing_small),
                        bottom = dimensionResource(id = CL.dimen.spacing_small)
                    )
            )
        }
        // Box alignment pins the divider to the bottom edge, drawn over the Row's area.
        HorizontalLineDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        )
    }

    // Ask for confirmation before exiting the questionnaire
    if (showDialog.value) {
        // Tapping outside or pressing back goes through onDismissRequest, which hides the dialog
        // without exiting.
        StyledAlertDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            confirmButton = {
                StyledBareButton(
                    ButtonState(stringResource(com.galvedex.android.ui.base.resources.R.string.master_yes).uppercase()),
                    onClick = remember(onExit) {
                        {
                            // The lambda is remembered per onExit, so a new callback passed by the
                            // caller replaces the cached one. The dialog is hidden first, then the
                            // exit callback runs.
                            showDialog.value = false
                            onExit.invoke()
                        }
                    },
                    modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                )
            }, dismissButton = {
                StyledBareButton(
                    ButtonState(stringResource(com.galvedex.android.ui.base.resources.R.string.master_no).uppercase()),
                    onClick = {
                        showDialog.value = false
                    },
                    modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                )
            },
            title = {
                Text(text = stringResource(R.string.miso_native_header_exit_dialog_title))
            },
            text = {
                Text(text = stringResource(R.string.miso_native_header_exit_dialog_message))
            })
    }
}
