/*
 * Renders the conversation's message composer: a plus button for attachments, a text field whose
 * trailing send button appears only when sending is allowed, and an animated row of attachment
 * items underneath. The typed text is kept locally, while the attachments, loading flag,
 * input-enabled flag and upload progress all come from barState. Each change in the attachment
 * count re-checks the limits and reports a localized message through onError. Sending hands the
 * trimmed text to onSend and then empties the field.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.compose.BrandIconButton

@Composable
internal fun ConversationBottomBar(
    barState: MessageBottomBarState,
    onSend: (message: String) -> Unit,
    onPlus: () -> Unit,
    onError: (error: String) -> Unit,
) {
    val context = LocalContext.current
    val listSpacing = Constellation.size.spacing.tighter
    // Draft text is owned by this composable alone; the caller sees it only when send is pressed.
    var text by remember { mutableStateOf("") }
    // Keyed on attachment count and text so the derived value is rebuilt when either changes. With
    // no attachments, "  " gives false and "hi" gives true; once any attachment exists, only
    // isValid(context) decides, so invalid attachments hide the send button whatever is typed.
    val canSendMessage by remember(
        barState.attachments.size, text,
    ) {
        derivedStateOf {
            barState.attachments.isValid(context) ||
                (text.isNotBlank() && barState.attachments.isEmpty())
        }
    }

    // Runs on first composition and whenever the attachment count changes; replacing one
    // attachment with another leaves the count equal, so no check runs then.
    LaunchedEffect(barState.attachments.size) {
        // The count check wins over the storage check, so at most one error is reported per run.
        when {
            // The limit 25 is only the format argument of the message; the real threshold is
            // whatever isAmountValid checks.
            !barState.attachments.isAmountValid() -> onError(
                context.getString(R.string.limit_number_of_attachments, 25),
            )
            !barState.attachments.isStorageSizeValid(context) -> onError(
                context.getString(R.string.file_exceeded_total_upload_size),
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled while loading so attachments cannot be added mid-upload.
            StyledOutlinedIconButton(
                state = IconButtonState(
                    iconResId = ConstellationR.drawable.ic_cn_plus_outline,
                    iconContentDescription = stringResource(id = R.string.send_attachments_button),
                    enabled = !barState.loading,
                ),
                modifier = Modifier.padding(horizontal = listSpacing),
                type = OutlinedButtonColorType.Neutral,
                onClick = { onPlus() },
            )
            // Editability follows inputEnabled, which is separate from loading; the send and plus
            // buttons follow loading instead.
            OutlinedInputField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier
                    .weight(weight = 1F)
                    .padding(
                        top = listSpacing,
                        end = listSpacing,
                        bottom = listSpacing,
                    )
                    .verticalScroll(rememberScrollState())
                    .border(
                        width = Constellation.size.border.default,
                        color = Constellation.color.border.neutral,
                        shape = RoundedCornerShape(Constellation.size.radius.sheet.default),
                    ),
                shape = RoundedCornerShape(Constellation.size.radius.sheet.default),
                enabled = barState.inputEnabled,
                colors = messageBottomBarFieldColors,
                placeholder = {
                    Text(text = stringResource(id = R.string.message_placeholder))
                },
                trailingIcon = {
                    // The send button only appears when there is something valid to send
                    if (canSendMessage) {
                        // Shown only while canSendMessage is true, and still disabled during
                        // loading.
                        BrandIconButton(
                            buttonState = IconButtonState(
                                iconResId = ConstellationR.drawable.ic_cn_send_filled,
                                enabled = !barState.loading,
                            ),
                            modifier = Modifier
                                .padding(horizontal = listSpacing)
                                .testTag("MessageScreen-message-bottom-bar-send-tag"),
                            onClick = {
                                onSend(text.trim())
                                text = ""
                            },
                        )
                    }
                },
            )
        }
        // The attachment row animates in when the first attachment arrives and out when the list
        // empties.
        AnimatedVisibility(
            visible = barState.attachments.isNotEmpty(),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Items are disabled while loading, and upload progress is passed straight through
                // from barState.
                AttachmentItems(
                    attachmentUris = barState.attachments,
                    disabled = barState.loading,
                    progress = barState.uploadProgress,
                )
            }
        }
    }
}
