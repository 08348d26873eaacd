/*
 * Builds a full-width column holding a name input, a read-only email line and a phone input, all
 * read from the given state's userInfoState and its name and phone errors. Both inputs receive
 * onInputChange, so edits go to the caller as PpcBottomSheetEvent values instead of being held
 * here. The keyboard's Next action on the name input moves focus down toward the phone input, and
 * Done on the phone input clears focus.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle

import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Composable function for rendering the interstitial form that consists of collecting name and
 * phone number.
 *
 * @param state The current interstitial state in which to render this form.
 * @param onInputChange Lambda event to notify a data change by user input.
 */
@Composable
internal fun NameAndPhoneInput(
    state: PpcInterstitialState,
    onInputChange: (PpcBottomSheetEvent) -> Unit,
) {
    // Read once here so that both keyboard action lambdas below use the same focus manager.
    val focusManager = LocalFocusManager.current

    // Gaps between the three children come from spacedBy, so no child needs its own vertical
    // padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = Constellation.size.spacing.deviceMarginMobile,
            vertical = Constellation.size.spacing.tight
        ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // ImeAction.Next must be paired with the onNext handler; without moveFocus the Next key
        // would not advance to the phone input.
        NameInput(
            name = state.userInfoState.name,
            nameError = state.nameError,
            onInputChange = onInputChange,
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            )
        )
        // Email is plain text, so nothing in this form lets the user change it.
        Text(
            text = buildAnnotatedString {
                // Only the label gets the bold span, and the address after this block keeps the
                // bodySmall style from the style parameter.
                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    // The newline puts the address on its own line under the label, so an empty
                    // email shows only the label.
                    append(stringResource(id = R.string.bdp_ppc_email) + "\n")
                }
                append(state.userInfoState.email)
            },
            style = Constellation.textStyle.bodySmall
        )
        // Phone Number
        PhoneInput(
            phoneNumber = state.userInfoState.phoneNumber,
            phoneError = state.phoneError,
            onInputChange = onInputChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            })
        )
    }
}
