package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent

/**
 * Displays a column of social links including a website button and a scrollable row of
 * social media links.
 *
 * The website button is shown only for a non-blank website, and the scrollable row only
 * when there are social media links.
 *
 * @param website website URL
 * @param socialMediaLinks List of [SocialMediaLink] objects to display as icons
 * @param modifier Modifier to be applied to the column
 * @param eventHandler Callback for handling [ProfessionalProfileSheetEvent]s
 */
@Composable
fun SocialLinksColumn(
    website: String?,
    socialMediaLinks: List<SocialMediaLink>,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
) {
    // Children are centered horizontally and separated by the tighter spacing. spacedBy only adds
    // gaps between children that are actually emitted, so hiding one leaves no stray gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null, empty or whitespace-only website hides the button.
        if (!website.isNullOrBlank()) {
            MyWebsiteButton(
                url = website,
                onClick = { eventHandler(ProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked(it)) }
            )
        }
        // An empty list emits nothing. With no website either, the column has no children. The row
        // gets no start padding here.
        if (socialMediaLinks.isNotEmpty()) {
            SocialMediaScrollableRow(
                socialMediaLinks = socialMediaLinks,
                endPadding = Constellation.size.spacing.none,
                onClick = { eventHandler(ProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked(it)) }
            )
        }
    }
}
