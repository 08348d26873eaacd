/*
 * Renders social media links as a horizontally scrollable row of outlined icon buttons, one per
 * link in list order, and reports which link was tapped. Test tags on the row and on each button
 * let UI tests find them.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton

@Composable
internal fun SocialMediaScrollableRow(
    socialMediaLinks: List<SocialMediaLink>,
    onClick: (SocialMediaLink) -> Unit,
    endPadding: Dp,
) {
    // Padding comes after horizontalScroll, so the end padding is inside the scrolled content and
    // shows only after the last button.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(end = endPadding)
            .testTag("SOCIAL_LINKS_ROW_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list yields an empty row.
        socialMediaLinks.forEach { socialMediaLink ->
            SocialMediaButton(
                socialMediaLink = socialMediaLink,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SocialMediaButton(
    socialMediaLink: SocialMediaLink,
    onClick: (SocialMediaLink) -> Unit,
) {
    // The test tag joins the link's runtime class and URL, so same-type links with different URLs
    // get distinct tags.
    StyledOutlinedIconButton(
        state = IconButtonState(iconResId = socialMediaLink.iconResId),
        onClick = { onClick(socialMediaLink) },
        modifier = Modifier.testTag("${socialMediaLink.javaClass} ${socialMediaLink.url}"),
    )
}
