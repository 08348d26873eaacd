/*
 * Lays out a loaded professional profile for narrower screens as one vertical stack: header, then
 * a row of social links, then the description. The caller's modifier gets default top spacing, and
 * every child reports user actions through the same event handler.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
internal fun ProfessionalProfileSheetLayout(
    professionalProfileSheetState: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    Column(
        modifier = modifier.padding(top = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfessionalProfileSheetHeader(
            state = professionalProfileSheetState,
            eventHandler = eventHandler,
            modifier = Modifier.padding(Constellation.size.spacing.default),
        )
        // Same rule as the wide layout: a null or blank website with no social links leaves out
        // the links row. Here the links run horizontally instead of in a side column.
        if (!professionalProfileSheetState.professionalProfile?.websiteUrl.isNullOrBlank() || professionalProfileSheetState.socialMediaLinks.isNotEmpty()) {
            SocialLinksRow(
                modifier = Modifier
                    .padding(vertical = Constellation.size.spacing.default),
                websiteUrl = professionalProfileSheetState.professionalProfile?.websiteUrl,
                socialMediaLinks = professionalProfileSheetState.socialMediaLinks,
                eventHandler = eventHandler,
            )
        }
        // The description stays last in the stack. It receives the nullable description as is and
        // is padded only horizontally.
        ScrollingExpandableProfileDescription(
            professionalProfileSheetState.professionalProfile?.description,
            Modifier.padding(horizontal = Constellation.size.spacing.default)
        )
    }
}
