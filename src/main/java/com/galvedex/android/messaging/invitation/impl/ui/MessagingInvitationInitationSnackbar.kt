/*
 * Shows invitation snackbars in a popup positioned from the window size alone. The caller owns the
 * SnackbarHostState and calls showSnackbar on it with InvitationSnackbarVisuals. The host renders
 * the current snackbar as a styled success snackbar with the expiration date and a close icon.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.messaging.invitation.impl.R.string

@Composable
fun MessagingInvitationInitiationSnackbar(
    modifier: Modifier = Modifier,
    hostState: SnackbarHostState,
) {
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // The result uses only windowSize. Anchor bounds, popup content size and layout
            // direction are ignored, so the offset stays the same in right-to-left layouts.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Pin the popup to the left edge at the window's bottom.
                return IntOffset(0, windowSize.height)
            }
        }
    ) {
        SnackbarHost(
            hostState = hostState,
            modifier = modifier.padding(Constellation.size.spacing.tighter),
        ) { data ->
            (data.visuals as? InvitationSnackbarVisuals)?.let {
                // The title inserts the expiration date into a string resource. Tapping close
                // calls dismiss, which makes the caller's pending showSnackbar return
                // SnackbarResult.Dismissed.
                StyledSnackbar(
                    message = stringResource(
                        string.messaging_invitation_expiration_snackbar_message_text,
                        it.expirationDate,
                    ),
                    snackbarType = SnackbarType.SUCCESS,
                    iconResId = drawable.ic_cn_close_native_filled,
                    onAction = {
                        data.dismiss()
                    }
                )
            }
        }
    }
}
