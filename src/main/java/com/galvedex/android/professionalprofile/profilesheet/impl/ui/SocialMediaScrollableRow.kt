/*
 * Draws a horizontally scrollable row with one outlined neutral icon button per social media link,
 * in list order, spaced by the design system's micro spacing. Tapping a button passes that
 * button's own link back through the caller's onClick.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink

/**
 * @param socialMediaLinks the list of social media links to display
 * @param endPadding [Dp] padding applied to the end side of the row
 * @param onClick invoked with the clicked item
 */
@Composable
internal fun SocialMediaScrollableRow(
    socialMediaLinks: List<SocialMediaLink>,
    endPadding: Dp,
    onClick: (SocialMediaLink) -> Unit
) {
    // The end padding comes after horizontalScroll in the chain, so it belongs to the scrolled
    // content and shows only past the last button once scrolled to the end.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(end = endPadding)
            .testTag("SOCIAL_MEDIA_SCROLLABLE_ROW_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.micro.default
        ),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list gives a row with no buttons. Duplicate links each get their own button.
        socialMediaLinks.forEach { socialMediaLink ->
            SocialMediaButton(socialMediaLink, onClick)
        }
    }
}

@Composable
@Suppress("FunctionNaming")
private fun SocialMediaButton(
    socialMediaLink: SocialMediaLink,
    onClick: (SocialMediaLink) -> Unit
) {
    // The content description is resolved from the link's string resource, so each button is
    // announced by its own label.
    StyledOutlinedIconButton(
        state = IconButtonState(
            iconResId = socialMediaLink.iconResId,
            iconContentDescription = stringResource(socialMediaLink.contentDescriptionResId)
        ),
        onClick = remember(socialMediaLink, onClick) {
            { onClick(socialMediaLink) }
        },
        type = OutlinedButtonColorType.Neutral,
        modifier = Modifier.testTag("${socialMediaLink.javaClass} ${socialMediaLink.url}")
    )
}
