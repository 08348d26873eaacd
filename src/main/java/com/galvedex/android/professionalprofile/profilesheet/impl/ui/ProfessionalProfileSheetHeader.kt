/*
 * Renders the header of the professional profile sheet from a Success state: a row with an avatar,
 * optionally marked with a top-agent badge, beside a column of name, business name, phone, license
 * number and review summary. No interaction is handled here; each click or image failure is sent
 * up through the single eventHandler as a ProfessionalProfileSheetEvent. The header works out the
 * top-agent flag once and passes plain values to the image composable, while the details
 * composable reads the state itself. A line whose source field is absent is left out, so the
 * column can show any subset of lines.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars
import com.galvedex.android.premiumlistings.ui.ProfileImage
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.R
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
fun ProfessionalProfileSheetHeader(
    state: ProfessionalProfileSheetState.Success,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing zillowProfile counts as not a top agent, so neither the badge nor its extra
    // padding appears.
    val isTopAgent = state.zillowProfile?.isTopAgent ?: false
    Row(
        modifier = modifier.testTag("PROFESSIONAL_PROFILE_SHEET_HEADER_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfessionalProfileImageAndBadge(
            premiumListingProfessional = state.professionalProfile?.profilePhotoUrl,
            isTopAgent = isTopAgent,
            profileFullName = state.professionalProfile?.getFirstAndLastName(),
            eventHandler = eventHandler
        )
        ProfessionalProfileHeaderDetails(state = state, eventHandler)
    }
}

@Composable
private fun ProfessionalProfileImageAndBadge(
    premiumListingProfessional: String?,
    isTopAgent: Boolean,
    profileFullName: String?,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    // TopStart places the avatar at the corner, and the badge sets its own BottomCenter alignment.
    Box(contentAlignment = Alignment.TopStart) {
        // With a name, the label embeds it; with a null name, the fallback string is used, so the
        // image always has an accessibility label.
        val contentDescription =
            profileFullName?.let {
                stringResource(R.string.professional_profile_sheet_avatar_description, it)
            } ?: stringResource(R.string.professional_profile_sheet_avatar_description_fallback)
        // For top agents the bottom padding makes the Box taller, so the badge aligned to the
        // bottom sits partly in that extra space rather than fully over the photo.
        val modifier =
            if (isTopAgent) {
                Modifier.padding(bottom = Constellation.size.spacing.default)
            } else {
                Modifier
            }

        // On a load error the same URL that was requested is reported back through
        // OnImageFailedToLoad.
        ProfileImage(
            avatarSize = AvatarSize.XL,
            imageUrl = premiumListingProfessional,
            modifier = modifier,
            imageAccessibilityLabel = contentDescription,
            onError = {
                eventHandler(
                    ProfessionalProfileSheetEvent.OnImageFailedToLoad(premiumListingProfessional)
                )
            }
        )
        if (isTopAgent) {
            TopAgentBadge(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

@Composable
fun ProfessionalProfileHeaderDetails(
    state: ProfessionalProfileSheetState.Success,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        state.professionalProfile?.getFirstAndLastName()?.let { name ->
            val nameTextColor =
                state.zillowProfile?.url?.let {
                    if (it.isNotBlank()) Constellation.color.text.link else null
                } ?: Constellation.color.text.neutral
            // This follows the same non-blank test as the colour, so the name is clickable exactly
            // when it is drawn as a link.
            val nameModifier =
                state.zillowProfile?.url?.let {
                    if (it.isNotBlank()) {
                        Modifier.clickable {
                            // The url is read again from state when the click happens, not
                            // captured from the let above.
                            eventHandler(
                                ProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked(
                                    state.zillowProfile?.url
                                )
                            )
                        }
                    } else {
                        Modifier
                    }
                } ?: Modifier

            Text(
                text = name,
                modifier = nameModifier,
                color = nameTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS
            )
        }
        // Unlike the license number and reviews, a blank business name is not filtered out, so it
        // still renders as an empty line.
        state.professionalProfile?.businessName?.let {
            Text(
                text = it,
                color = Constellation.color.text.neutral,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyBold
            )
        }

        state.professionalProfile?.phone?.let {
            // Weight 600 gives the phone the same semibold body style that the license line builds
            // inline below.
            val phoneStyle = Constellation.textStyle.body.copy(fontWeight = FontWeight(600))
            Text(
                text = it,
                modifier =
                Modifier.clickable {
                    // The tapped phone string is passed as it is shown, with no formatting
                    // applied.
                    eventHandler(ProfessionalProfileSheetEvent.OnProfessionalPhoneClicked(it))
                },
                color = Constellation.color.text.link,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = phoneStyle
            )
        }
        // takeIf drops a blank license value, so the formatted label never appears with an empty
        // number.
        state.professionalProfile?.dre?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = stringResource(R.string.professional_profile_sheet_dre_number, it),
                color = Constellation.color.text.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.body.copy(fontWeight = FontWeight(600))
            )
        }

        state.zillowProfile?.reviewsText?.takeIf { it.isNotBlank() }?.let { reviewsText ->
            FlowRow(
                modifier =
                    Modifier.clickable {
                        // The !! holds because this block only runs after reviewsText was read
                        // from a non-null zillowProfile.
                        eventHandler(
                            ProfessionalProfileSheetEvent.OnProfessionalReviewsClicked(
                                state.zillowProfile!!.reviewsUrl
                            )
                        )
                    },
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.Center
            ) {
                // A missing average is drawn as a rating of 0.0f rather than hiding the stars.
                val reviewsAverage = state.zillowProfile!!.reviewsAverage ?: 0.0f
                RatingStars(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    rating = reviewsAverage
                )
                // The review text uses the link colour because the whole FlowRow around it opens
                // the reviews.
                Text(
                    text = reviewsText,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
    }
}
