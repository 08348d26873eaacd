/*
 * Lays out an agent's website button and social media buttons in one horizontally centered row and
 * turns their clicks into AgentProfileSheetEvent values for the shared eventHandler. The website
 * button appears only when the URL is non-blank, and the social buttons appear only when the list
 * is non-empty. The padding around each group and the spacer between them depend on which groups
 * are present. Scrolling and the per-link buttons are handled by SocialMediaScrollableRow.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.MyWebsiteButton

@Composable
internal fun SocialLinksRow(
    myWebsite: String?,
    socialMediaLinks: List<SocialMediaLink>,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Add website button if available
        if (!myWebsite.isNullOrBlank()) {
            // Example: a website plus two links gives loose padding on the website's start only,
            // then the default spacer, then the scrollable row. A website with no links gets loose
            // padding on both sides, so the lone button keeps a margin on each side.
            val horizontalPadding = if (socialMediaLinks.isNotEmpty()) {
                // There is more than just the website button
                // Apply padding to the start
                Modifier.padding(start = Constellation.size.spacing.loose)
            } else {
                // There is no additional button
                // Apply padding on both sides
                Modifier.padding(horizontal = Constellation.size.spacing.loose)
            }

            Box(
                modifier = horizontalPadding,
                contentAlignment = Alignment.TopStart,
            ) {
                // The clicked URL is wrapped as OnAgentWebsiteClicked, so the caller decides what
                // to do with it.
                MyWebsiteButton(url = myWebsite) { websiteUrl ->
                    eventHandler(AgentProfileSheetEvent.OnAgentWebsiteClicked(websiteUrl))
                }
            }
        }

        // Add space between the website button and the social links if necessary
        if (!myWebsite.isNullOrBlank() && socialMediaLinks.isNotEmpty()) {
            // This is emitted only when both groups are shown, so a lone group never gets a stray
            // gap.
            Spacer(modifier = Modifier.size(Constellation.size.spacing.default))
        }

        // Add social media buttons if any are available
        if (socialMediaLinks.isNotEmpty()) {
            // Each tapped link is passed through unchanged inside OnAgentSocialLinkClicked.
            SocialMediaScrollableRow(
                socialMediaLinks = socialMediaLinks,
                onClick = { socialMediaLink ->
                    eventHandler(AgentProfileSheetEvent.OnAgentSocialLinkClicked(socialMediaLink))
                },
                endPadding = if (!myWebsite.isNullOrBlank()) {
                    // A website is given, so apply some padding
                    Constellation.size.spacing.loose
                } else {
                    // No website is given, so don't apply any padding
                    0.dp
                },
            )
        }
    }
}
