/*
 * Lays out a loaded professional profile for wide screens, with the header and the social links
 * side by side in one row and the description below them. Both child composables get the same
 * state and event handler, so user actions flow back to the caller through that one handler.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
internal fun ProfessionalProfileSheetLargeScreenLayout(
    professionalProfileSheetState: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header takes 0.55 of the row's width, leaving 0.45 for the links column; the
            // smaller bottom padding keeps it close to the description below.
            ProfessionalProfileSheetHeader(
                state = professionalProfileSheetState,
                eventHandler = eventHandler,
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.loose,
                        top = Constellation.size.spacing.loose,
                        end = Constellation.size.spacing.loose,
                        bottom = Constellation.size.spacing.tighter
                    )
                    .weight(0.55f),
            )
            // The links block is shown when there is a website that is not blank or at least one
            // social link. A null or whitespace-only URL with an empty list hides it, while a
            // blank URL with one link still shows it.
            if (!professionalProfileSheetState.professionalProfile?.websiteUrl.isNullOrBlank() || professionalProfileSheetState.socialMediaLinks.isNotEmpty()) {
                SocialLinksColumn(
                    website = professionalProfileSheetState.professionalProfile?.websiteUrl,
                    socialMediaLinks = professionalProfileSheetState.socialMediaLinks,
                    modifier = Modifier
                        .padding(Constellation.size.spacing.loose)
                        .weight(0.45f),
                    eventHandler = eventHandler,
                )
            }
        }
        // The description sits below the whole row and may be null when the profile or its
        // description is missing; that case is left to the called composable.
        ScrollingExpandableProfileDescription(
            professionalProfileSheetState.professionalProfile?.description,
            Modifier.padding(horizontal = Constellation.size.spacing.loose)
        )
    }
}
