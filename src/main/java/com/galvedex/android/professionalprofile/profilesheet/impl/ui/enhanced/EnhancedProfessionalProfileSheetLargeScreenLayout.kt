package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.CloseButton
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.ExpandableProfileDescription
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.SocialLinksRow
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.TopAgentBadgeWithCloseButtonRow

/**
 * Large screen layout for the Enhanced ProfessionalProfileSheet.
 *
 * Displays a horizontal layout with photo on the left and content on the right.
 *
 * Layout structure:
 * - Column (fillMaxSize)
 *   - Row (weight=1f): Main content area
 *     - Profile photo (weight=0.4f) - optional
 *     - Content Column (weight=0.6f)
 *       - Top Agent badge (if no photo && isTopAgent)
 *       - Row: ProfessionalDetails (weight=1f) + BusinessLogo + CloseButton
 *       - Column (scrollable):
 *         - Social Links (if present)
 *         - Office Section (if present)
 *         - Expandable Description
 *   - Contact Button Footer (fixed at bottom)
 *
 * Note: Close button is positioned at the top-end of the ProfessionalDetails row.
 *
 * @param state The success state containing sheet data
 * @param modifier Optional modifier
 * @param onDismiss Callback when the sheet is dismissed
 * @param eventHandler Handler for profile sheet events
 */
@Composable
fun EnhancedProfessionalProfileSheetLargeScreenLayout(
    state: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
) {
    // The outer Column fills the sheet so the weighted main Row and the fixed footer can share its
    // height.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main content area with photo (left) and content (right)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Profile photo on the left (optional, ~40% width)
            val photoUrl = state.professionalProfile?.profilePhotoUrl
            // A null or blank URL both count as no photo. With no photo, the 0.6-weighted content
            // column is the only weighted child, so it takes the full row width instead of 60%.
            val hasPhoto = photoUrl != null && photoUrl.isNotBlank()
            if (hasPhoto) {
                // Shown at 40% width next to the 60% content column. A load failure reports the
                // same URL that was requested.
                ProfileSheetPhoto(
                    imageUrl = photoUrl,
                    showTopAgentBadge = state.zillowProfile?.isTopAgent == true,
                    showBlurredBackground = false,
                    onImageFailedToLoad = { eventHandler(ProfessionalProfileSheetEvent.OnImageFailedToLoad(photoUrl)) },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.4f),
                )
            }

            // Content column with per-section padding
            Column(
                modifier = Modifier
                    .weight(0.6f)
                    .padding(top = Constellation.size.spacing.default),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                horizontalAlignment = Alignment.Start,
            ) {
                // Top row: Top Agent badge on left (only when no photo), Close button on right
                val shouldShowTopAgentBadge = !hasPhoto && state.zillowProfile?.isTopAgent == true
                // The badge gets its own row only when there is no photo. With a photo, isTopAgent
                // goes to ProfileSheetPhoto instead.
                if (shouldShowTopAgentBadge) {
                    TopAgentBadgeWithCloseButtonRow(onDismiss = onDismiss)
                }

                // Professional details with business logo and close button on the right
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                    verticalAlignment = Alignment.Top
                ) {
                    // Professional details (name, broker, etc.)
                    ProfessionalDetails(
                        state = state,
                        modifier = Modifier.weight(1f),
                        eventHandler = eventHandler
                    )

                    // Business logo (only if present)
                    val businessLogo = state.professionalProfile?.businessLogo
                    // A null or blank logo URL is skipped, so ProfessionalDetails, with weight 1f,
                    // takes the freed width.
                    if (businessLogo != null && businessLogo.isNotBlank()) {
                        BusinessLogo(
                            logoUrl = businessLogo
                        )
                    }

                    // Close button
                    if (!shouldShowTopAgentBadge) {
                        // Only one close button is ever shown: this one appears only when the Top
                        // Agent badge row is hidden, because that row brings its own close button
                        // wired to onDismiss.
                        CloseButton(
                            onClick = { onDismiss() }
                        )
                    }
                }

                // Scrollable column for social links, office section, and description
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .testTag("PROFILE_SHEET_SCROLLABLE_COLUMN_TEST_TAG"),
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Social links (only if present)
                    val hasWebsiteUrl = state.professionalProfile?.websiteUrl?.isNotBlank() == true
                    // A website counts only when it is non-blank. An empty socialMediaLinks list
                    // together with a null or blank website hides the whole row.
                    val hasSocialLinks =
                        hasWebsiteUrl || state.socialMediaLinks.isNotEmpty()
                    if (hasSocialLinks) {
                        SocialLinksRow(
                            websiteUrl = state.professionalProfile?.websiteUrl,
                            socialMediaLinks = state.socialMediaLinks,
                            websiteButtonTextResId = state.professionalProfile?.websiteButtonTextResId,
                            eventHandler = eventHandler
                        )
                    }

                    // Office section (only if present)
                    state.professionalProfile?.officeDetails?.let { officeDetails ->
                        OfficeSection(officeDetails = officeDetails, eventHandler = eventHandler)
                    }

                    // Expandable description
                    ExpandableProfileDescription(
                        text = state.professionalProfile?.description,
                        modifier = Modifier.padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        )
                    )
                }
            }
        }

        // Fixed footer: Contact button (if shown) - outside scrollable area
        val showContactButton = state.showContactButton
        // The footer is an unweighted child of the outer Column, so it is measured first. The
        // weighted Row then gets the remaining height, which keeps the footer pinned below the
        // scrolling content.
        if (showContactButton) {
            ContactButtonFooterWithShadow(onEvent = eventHandler)
        }
    }
}

@Composable
private fun ContactButtonFooterWithShadow(
    onEvent: (ProfessionalProfileSheetEvent) -> Unit,
) {
    // The same value sets both the strip's height and its shadow elevation, so changing it moves
    // both together.
    val elevation = Constellation.size.elevation.md
    // Children draw in order, so the footer's background paints over the strip and only its shadow
    // stays visible along the top edge. The Box takes its size from the larger child.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-width shadow strip along the top edge of the footer
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(elevation)
                .align(Alignment.TopCenter)
                .shadow(elevation = elevation, clip = true)
        )
        // Footer on a neutral background, aligned to the bottom
        ContactButtonFooter(
            eventHandler = onEvent,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Constellation.color.bg.neutral)
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter
                )
        )
    }
}
