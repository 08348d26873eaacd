/*
 * Renders the push opt-in content of a modal bottom sheet with Compose: an image, a bold title,
 * body text and a full-width allow button stacked in a column. EnableNotificationsIconBottomSheet
 * is the public entry point and takes its behavior from an EnableNotificationsBottomSheetViewModel
 * plus a closeAction supplied by the caller. The two private composables only supply the body text
 * and the button. The button's click handling is passed in from outside, so both ways out of the
 * sheet notify the view model before calling closeAction.
 */
package com.galvedex.android.pushoptin.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.pushoptin.EnableNotificationsBottomSheetViewModel
import com.galvedex.android.pushoptin.R

@Composable
fun EnableNotificationsIconBottomSheet(
    viewModel: EnableNotificationsBottomSheetViewModel,
    closeAction: () -> Unit,
) {
    // The fourth argument runs the view model's callback only when it is non-null and calls
    // closeAction either way, so closing through the sheet still closes it when no callback is
    // set.
    ModalBottomSheetContent(
        stringResource(id = R.string.push_opt_in_bottom_sheet_notifications),
        false,
        Modifier.navigationBarsPadding(),
        { viewModel.callback?.invoke(); closeAction() },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_new_construction),
                contentDescription = "",
                alignment = Alignment.Center,
            )
            Text(
                text = stringResource(id = R.string.push_opt_in_bottom_sheet_title),
                style = Constellation.textStyle.bodyBold,
            )
            EnableNotificationsText()
            // Allowing calls onAllow on the view model first and closeAction second; this path
            // goes through onAllow rather than the sheet's fourth-argument lambda.
            EnableNotificationsButton {
                viewModel.onAllow()
                closeAction()
            }
        }
    }
}

@Composable
private fun EnableNotificationsText() {
    Text(
        text = stringResource(id = R.string.push_opt_in_bottom_sheet_body),
        style = Constellation.textStyle.body,
    )
}

@Composable
private fun EnableNotificationsButton(onClick: () -> Unit) {
    // The click handler is passed through unchanged, so the button holds no behavior beyond what
    // the caller gives it.
    StyledFilledButton(
        modifier = Modifier.fillMaxWidth(),
        state = ButtonState(
            text = stringResource(id = R.string.push_opt_in_bottom_sheet_allow),
        ),
        onClick = onClick,
    )
}
