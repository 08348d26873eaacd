package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.IncomeHistorySummaryDialogType
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

@Composable
private fun ShowSummaryDialog(
    title: String?,
    subtitle: String?,
    model: IncomeHistoryViewModel = tangleViewModel(),
    showDialog: Boolean,
    type: IncomeHistorySummaryDialogType,
    state: IncomeHistorySummaryState,
    isEditable: Boolean,
    onDismiss: () -> Unit,
    onAction: (() -> Unit)? = null,
) {
    // When false nothing is composed, so the dialog leaves the screen on the next recomposition.
    if (showDialog) {
        // Without the platform default width the dialog can fill the screen. With
        // decorFitsSystemWindows off, the imePadding below is what keeps content above the
        // keyboard.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                // Resolves to the ShowSummaryDialog overload that takes typeOfScreen and
                // currentState, not to this function, so it does not recurse.
                ShowSummaryDialog(
                    typeOfScreen = type,
                    title = title,
                    subtitle = subtitle,
                    currentState = state,
                    isEditable = isEditable,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    model = model
                )
            }
        }
    }
}

@Composable
private fun CurrentIncomeNote(
    note: String?,
    hideEdit: Boolean,
    onEdit: () -> Unit
) {
    // A null or blank note hides the whole section, heading and Edit button included.
    if (!note.isNullOrBlank()) {
        Row(
            modifier = Modifier
                .padding(
                    top = if (hideEdit) {
                        dimensionResource(R.dimen.wizard_flow_title_padding_top)
                    } else {
                        dimensionResource(R.dimen.wizard_flow_title_padding_top_with_edit)
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the heading take the leftover width, so the Edit button stays at the
            // end of the row.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Text(
                    text = stringResource(R.string.additional_info_title),
                    style = Constellation.textStyle.bodyBold
                )
            }
            // onEdit can only fire when the button is shown.
            if (!hideEdit) {
                StyledBareButton(
                    state = ButtonState(text = stringResource(R.string.edit)),
                    onClick = { onEdit() }
                )
            }
        }

        // The isNullOrBlank check above smart-casts note to a non-null String here.
        if (note.isBlank().not()) {
            Text(
                text = note,
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                ),
                style = Constellation.textStyle.body
            )
        } else {
            Text(
                text = stringResource(R.string.no_information_provided),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.wizard_flow_first_item_value_padding_top)
                ),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.body
            )
        }
    }
}
