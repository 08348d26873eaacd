package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ViewAllApplicationBottomDialogType
import com.galvedex.android.rentalsapplications.pub.R as PubR

/**
 * This composable holds no visibility state. Its buttons only invoke the callbacks, so the caller
 * must hide the sheet itself.
 */
@Composable
fun WithdrawApplicationDialog(
    propertyAddress: String,
    onConfirmation: () -> Unit,
    onNegation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.spacing_x_large)),
            painter = painterResource(id = R.drawable.ic_cn_detail_privacy),
            contentDescription = stringResource(id = PubR.string.privacy_icon_content_desc),
        )
        // propertyAddress is formatted into the title string resource as its argument.
        Text(
            text = stringResource(id = PubR.string.withdraw_application_sheet_title, propertyAddress),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = PubR.dimen.withdraw_dialog_title_padding_top)),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = PubR.string.withdraw_application_sheet_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )
        StyledFilledButton(
            state = ButtonState(
                title = stringResource(id = PubR.string.withdraw_application_sheet_ok),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = PubR.dimen.withdraw_dialog_ok_button_padding_top)
                ),
            onClick = { onConfirmation() },
        )
        // Cancel button
        StyledBareButton(
            state = ButtonState(
                title = stringResource(id = PubR.string.withdraw_application_sheet_cancel),
            ),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xx_small),
                    bottom = dimensionResource(id = PubR.dimen.withdraw_dialog_cancel_button_padding_bottom)
                ),
            onClick = { onNegation() },
        )
    }
}


@Composable
private fun SetupBottomDialog(state: ViewAllApplicationState) {
    val isBottomDialogVisible = state.isBottomDialogVisible
    // This handler is enabled only while the sheet is visible, so Back then closes the sheet
    // instead of leaving the screen. While the sheet is hidden, Back goes to the other handlers.
    BackHandler(
        enabled = isBottomDialogVisible,
        onBack = {
            state.hideBottomDialog()
        }
    )
    // The dialog type is bound to curType so the WithdrawApplication branch can read its
    // propertyAddress.
    when (val curType = state.dialogType) {
        is ViewAllApplicationBottomDialogType.WithdrawApplication -> {
            // Modifier order matters: the background and side padding come after the scroll, so
            // they apply to the scrolled content. The scroll lets content taller than the sheet be
            // reached.
            val dialogModifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(color = Constellation.color.bg.neutral)
                .padding(start = dimensionResource(id = R.dimen.spacing_small), end = dimensionResource(id = R.dimen.spacing_small))
            // The sheet is hidden before the withdraw event is launched, so it is already closing
            // when the event is handled. Cancel only hides the sheet and sends no event.
            WithdrawApplicationDialog(
                propertyAddress = curType.propertyAddress,
                onConfirmation = {
                    state.hideBottomDialog()
                    state.launch(ViewAllApplicationsEvent.OnWithdrawButtonClick())
                },
                onNegation = {
                    state.hideBottomDialog()
                },
                modifier = dialogModifier,
            )
        }
        else -> {
            // Keeps the sheet content non-empty when no dialog is chosen
            Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp))
        }
    }
}
