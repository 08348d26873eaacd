/*
 * Wraps the Constellation StyledAlertDialog so callers pass plain strings, an optional drawable id
 * and callbacks instead of composable slots. Each nullable argument maps to a nullable slot: when
 * it is null, the matching slot is passed as null. Both buttons call onDismissRequest before their
 * own callback, so the caller's dismiss handling runs on every button press as well as on any
 * dismiss request the dialog raises itself.
 */
package com.galvedex.android.invitation.impl.ui.landing.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogProperties

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * A configurable Constellation-styled alert dialog.
 *
 * Use [cancelButtonText] to show an additional bare button, calling [onCancelButtonClick],
 * alongside the confirm button. When omitted, only the confirm button is shown.
 */
@Composable
internal fun InviteStyledAlertDialog(
    title: String,
    confirmButtonText: String,
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    cancelButtonText: String? = null,
    @DrawableRes iconRes: Int? = null,
    description: String? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // Confirm always dismisses first, then runs onConfirmButtonClick, so any dialog-hiding state
    // is updated before the action starts.
    StyledAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            StyledBareButton(
                state = ButtonState(confirmButtonText),
                size = ButtonSize.Small,
                onClick = {
                    onDismissRequest()
                    onConfirmButtonClick()
                },
            )
        },
        modifier = modifier,
        dismissButton = cancelButtonText?.let {
            {
                // The outer let turns a null cancelButtonText into a null slot, and the inner
                // braces build the slot lambda around the non-null text. onCancelButtonClick is
                // still required when there is no cancel text, but it is then never invoked.
                StyledBareButton(
                    state = ButtonState(it),
                    size = ButtonSize.Small,
                    onClick = {
                        onDismissRequest()
                        onCancelButtonClick()
                    },
                )
            }
        },
        icon = iconRes?.let {
            {
                // A null content description keeps the icon out of accessibility announcements,
                // and it is sized to the medium icon dimension regardless of the drawable's own
                // size.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.md),
                )
            }
        },
        title = {
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                style = Constellation.textStyle.bodyBold.colorUnspecified(),
            )
        },
        text = description?.let {
            {
                // Unlike the title, the description has no heading semantics and uses the smaller
                // body style.
                Text(
                    text = it,
                    style = Constellation.textStyle.bodySmall.colorUnspecified(),
                )
            }
        },
        properties = properties,
    )
}
