/*
 * Draws a full-width footer that holds a single filled button for contacting the agent. The label
 * comes from a string resource. A click is not handled here: it is passed upward as
 * OnContactAgentClicked through the supplied handler, so the parent screen decides what contacting
 * means.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.R

@Composable
fun ContactButtonFooter(
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    // The row fills the width and paints the neutral background, so the footer is opaque across
    // the whole screen width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because the button fills the row's width, it spans the footer from edge to edge. Every
        // tap sends the same OnContactAgentClicked event object.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.professional_profile_sheet_contact_button_text)
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { eventHandler.invoke(ProfessionalProfileSheetEvent.OnContactAgentClicked) }
        )
    }
}
