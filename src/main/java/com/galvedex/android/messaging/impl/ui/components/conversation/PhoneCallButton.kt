/*
 * Shows a neutral bare icon button with the phone outline icon and a localized content
 * description. A tap passes the support phone number to the caller's callback, which decides what
 * the call does.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.messaging.impl.R as MessagingR

/**
 * A phone icon button in the conversation top bar; a tap hands [supportPhoneNumber] to
 * [onCallClick].
 */
@Composable
fun PhoneCallButton(
    modifier: Modifier = Modifier,
    supportPhoneNumber: String,
    onCallClick: (String) -> Unit,
) {
    // The click lambda captures supportPhoneNumber from the current composition, so a changed
    // number takes effect only after recomposition.
    StyledBareIconButton(
        state = IconButtonState(
            iconResId = R.drawable.ic_cn_phone_outline,
            iconContentDescription = stringResource(MessagingR.string.messaging_call_icon),
        ),
        onClick = { onCallClick(supportPhoneNumber) },
        modifier = modifier,
        type = BareButtonColorType.Neutral,
    )
}
