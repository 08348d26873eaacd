package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent

/**
 * Displays a row of social links including a website button and a scrollable row of
 * social media links.
 *
 * @param website website URL
 * @param socialMediaLinks List of [SocialMediaLink] objects to display as icons
 * @param modifier Modifier to be applied to the row
 * @param count optional count passed on to the website button
 * @param eventHandler Callback for handling [ProfessionalProfileSheetEvent]s
 */
@Composable
fun SocialLinksRow(
    websiteUrl: String?,
    socialMediaLinks: List<SocialMediaLink>,
    modifier: Modifier = Modifier,
    websiteButtonTextResId: Int? = null,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
) {
    // The row fills the width inside default horizontal padding. Items are packed at the start and
    // vertically centered, so the button and icons share one line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null, empty or whitespace-only website hides the button. Only this layout passes count
        // to the button.
        if (!websiteUrl.isNullOrBlank()) {
            MyWebsiteButton(
                url = websiteUrl,
                overrideRes = websiteButtonTextResId,
                onClick = { eventHandler(ProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked(it)) }
            )
        }

        // This repeats both visibility checks, so the gap appears only between two shown items and
        // never leads or trails a lone one.
        if (!websiteUrl.isNullOrBlank() && socialMediaLinks.isNotEmpty()) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.default))
        }

        // An empty list emits nothing. With no website either, this leaves a full-width row with
        // no children.
        if (socialMediaLinks.isNotEmpty()) {
            SocialMediaScrollableRow(
                socialMediaLinks = socialMediaLinks,
                endPadding = if (!websiteUrl.isNullOrBlank()) Constellation.size.spacing.loose else 0.dp,
                onClick = { eventHandler(ProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked(it)) }
            )
        }
    }
}
