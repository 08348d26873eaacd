/*
 * Renders the successful state of a professional profile sheet as one full-height column: an
 * optional 4:3 photo header, a weighted body and an optional contact footer. Three flags, derived
 * from whether the photo URL is blank and from the top-agent flag, pick where dismissal lives.
 * With a photo, a close button is overlaid on it; with no photo but a top agent, the badge row
 * gets onDismiss; otherwise a close button ends the details row. User actions travel up through
 * eventHandler as ProfessionalProfileSheetEvent values, and dismissal goes through onDismiss.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.CloseButton
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.ExpandableProfileDescription
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.SocialLinksRow
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.TopAgentBadgeWithCloseButtonRow

/**
 * Needs a Success state; every nested profile field is read null-safely, so a missing
 * professionalProfile or zillowProfile only hides the parts built from it.
 */
@Composable
fun EnhancedProfessionalProfileSheetLayout(
    state: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                bottom = Constellation.size.spacing.tighter
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Profile Photo
        val profilePhotoUrl = state.professionalProfile?.profilePhotoUrl
        // The top agent badge row is only shown when there is no photo to carry the badge
        val showTopAgentBadge = profilePhotoUrl.isNullOrBlank() &&
            state.zillowProfile?.isTopAgent == true
        // Blank counts as absent, so a photo URL of "  " gives hasPhoto false, just like null.
        val hasPhoto = !profilePhotoUrl.isNullOrBlank()
        // True only when neither the photo overlay nor the badge row is shown. For example, no
        // photo and isTopAgent false gives showTopAgentBadge false and hasPhoto false, so
        // showCloseButton is true.
        val showCloseButton = !(hasPhoto || showTopAgentBadge)

        if (!profilePhotoUrl.isNullOrBlank()) {
            // The photo box takes the full width and a height of three quarters of it, so a 360dp
            // width gives a 270dp tall header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f),
                contentAlignment = Alignment.TopStart
            ) {
                // Here the badge flag comes straight from isTopAgent, with null read as false.
                // When the photo is present, showTopAgentBadge above is false, so the badge shows
                // only on the photo. A failed load reports the URL that failed through
                // OnImageFailedToLoad.
                ProfileSheetPhoto(
                    imageUrl = profilePhotoUrl,
                    showTopAgentBadge = state.zillowProfile?.isTopAgent ?: false,
                    showBlurredBackground = state.professionalProfile?.includeBlurredBackground ?: false,
                    onImageFailedToLoad = {
                        eventHandler(ProfessionalProfileSheetEvent.OnImageFailedToLoad(profilePhotoUrl))
                    },
                    modifier = Modifier.fillMaxSize()
                )
                // Close button overlay when photo is present
                CloseButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Constellation.size.spacing.default),
                    onClick = onDismiss
                )
            }
        }
        // The weight makes this body take the height left after the photo and the footer. The
        // footer therefore stays at the bottom, and the inner scrolling column scrolls within this
        // bounded space.
        Column(
            modifier = Modifier
                .padding(vertical = Constellation.size.spacing.default)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start
        ) {
            // Header row with TopAgent badge and close button (if no photo)
            if (showTopAgentBadge) {
                // Only onDismiss is handed over here, since in this case neither the photo overlay
                // nor the inline close button is drawn.
                TopAgentBadgeWithCloseButtonRow(
                    onDismiss = onDismiss
                )
            }

            // The spacing choice follows the close-button flag: fixed spacing when the inline
            // close button shares the row, and SpaceBetween otherwise.
            val arrangement = if (showCloseButton) {
                Arrangement.spacedBy(Constellation.size.spacing.default)
            } else {
                Arrangement.SpaceBetween
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tightest,
                        end = Constellation.size.spacing.default
                    ),
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the details take all the row width that the logo and close
                // button do not use.
                ProfessionalDetails(
                    state = state,
                    modifier = Modifier.weight(1f),
                    eventHandler = eventHandler
                )

                // Business logo
                val businessLogoUrl = state.professionalProfile?.businessLogo
                // A null or blank logo URL leaves the logo out and lets the details widen.
                if (!businessLogoUrl.isNullOrBlank()) {
                    BusinessLogo(
                        logoUrl = businessLogoUrl
                    )
                }
                // Close button when no photo
                if (showCloseButton) {
                    // Placed last, so it sits at the trailing end of the details row.
                    CloseButton(
                        onClick = { onDismiss() }
                    )
                }
            }

            // Scrollable content column for social links and description
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .testTag("PROFILE_SHEET_SCROLLABLE_COLUMN_TEST_TAG"),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start
            ) {
                // Social media links
                val websiteUrl = state.professionalProfile?.websiteUrl
                val hasWebsite = !websiteUrl.isNullOrBlank()
                // An empty social list with a website still shows the row, and so does the
                // reverse.
                val hasSocialLinks = state.socialMediaLinks.isNotEmpty()

                // The row is skipped only when both are missing. For example, website "  " and an
                // empty list give false || false, so no row is drawn.
                if (hasWebsite || hasSocialLinks) {
                    SocialLinksRow(
                        websiteUrl = state.professionalProfile?.websiteUrl,
                        socialMediaLinks = state.socialMediaLinks,
                        websiteButtonTextResId = state.professionalProfile?.websiteButtonTextResId,
                        eventHandler = eventHandler
                    )
                }
                // Office information
                state.professionalProfile?.officeDetails?.let { officeDetails ->
                    OfficeSection(
                        officeDetails = officeDetails,
                        eventHandler = eventHandler
                    )
                }

                // Profile description
                ExpandableProfileDescription(
                    text = state.professionalProfile?.description,
                    modifier = Modifier
                        .padding(horizontal = Constellation.size.spacing.default)
                )
            }
        }

        // Contact button footer, outside the scrollable column
        if (state.showContactButton) {
            // The footer is built outside the weighted body, so it stays visible however long the
            // description gets. The neutral background is drawn before the horizontal padding, so
            // it spans the full width.
            ContactButtonFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Constellation.color.bg.neutral
                    )
                    .padding(horizontal = Constellation.size.spacing.default),
                eventHandler = eventHandler
            )
        }
    }
}
