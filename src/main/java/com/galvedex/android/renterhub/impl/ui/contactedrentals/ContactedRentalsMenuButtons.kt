/*
 * Draws a full-width row of neutral outlined buttons and turns each tap into a
 * ContactedRentalsViewEvent for the caller's eventHandler. Messages sends SeeAllMessages, and
 * Applications sends SeeApplications. The Messages button is composed only when showMessagesButton
 * is true, so callers decide whether it appears. Each button carries a fixed test tag that UI
 * tests can find it by.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.renterhub.impl.R

@Composable
fun ContactedRentalsMenuButtons(
    modifier: Modifier = Modifier,
    showMessagesButton: Boolean,
    eventHandler: (ContactedRentalsViewEvent) -> Unit,
) {
    // Top alignment keeps both buttons starting at the same top edge even if one grows taller, for
    // example when its label wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        if (showMessagesButton) {
            // Both buttons use weight(1f). When both are shown, they split the row width equally
            // after the tighter gap.
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(id = R.string.rh_messages),
                    iconResId = drawable.ic_cn_message_outline
                ),
                modifier = Modifier
                    .weight(1f)
                    .testTag("MESSAGES_BUTTON"),
                type = OutlinedButtonColorType.Neutral,
                onClick = {
                    eventHandler(ContactedRentalsViewEvent.SeeAllMessages)
                }
            )
        }
        // This button is always present. When the Messages button is hidden, its weight makes it
        // fill the whole row.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.rh_applications_button),
                iconResId = drawable.ic_cn_folder_outline
            ),
            modifier = Modifier
                .weight(1f)
                .testTag("APPLICATIONS_BUTTON"),
            type = OutlinedButtonColorType.Neutral,
            onClick = {
                eventHandler(ContactedRentalsViewEvent.SeeApplications)
            }
        )
    }
}
