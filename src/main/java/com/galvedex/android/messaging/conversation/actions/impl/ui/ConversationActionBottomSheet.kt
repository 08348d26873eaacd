/*
 * Shows a modal bottom sheet for a conversation action about one participant. The sheet type
 * supplies the string resources for the title, the body and an optional button label. The state
 * supplies the participant, and that participant's display name is inserted into both the title
 * and the body. Dismissing the sheet calls onDismiss, and the outlined button calls onConfirm.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

@Composable
fun ConversationActionBottomSheet(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    bottomSheetState: ConversationActionBottomSheetState,
    bottomSheetType: ConversationActionBottomSheetType,
) {
    // The same onDismiss goes both to the sheet's dismiss request and to the content's own dismiss
    // hook, so either way of closing reaches one callback.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
    ) {
        // Resolved once and shared by the title and the body text
        val displayName = bottomSheetState.participant.getDisplayName()
        // displayName is passed as the first format argument to both the title and body resources.
        ModalBottomSheetContent(
            title = stringResource(bottomSheetType.titleResId, displayName),
            removeHeaderTopPadding = false,
            onDismiss = onDismiss,
            bodyContent = {
                Text(
                    text = stringResource(bottomSheetType.bodyRes, displayName),
                    style = Constellation.textStyle.body,
                )
                bottomSheetType.buttonTextRes?.let { buttonTextRes ->
                    Spacer(Modifier.padding(Constellation.size.spacing.default))
                    // This button and its spacer appear only when buttonTextRes is non-null. A
                    // type with a null label gives a sheet with no confirm button.
                    StyledOutlinedButton(
                        state = ButtonState(text = stringResource(buttonTextRes)),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirm
                    )
                }
            }
        )
    }
}
