/*
 * Renders the text block at the top of the professional profile sheet as a top- and start-aligned
 * Column. The block holds the name, business name, license number and a ratings row, and each part
 * is drawn only when its data is present. The name and the ratings row can be tapped, and they
 * pass URLs from zillowProfile to eventHandler as sheet events.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent.OnProfessionalReviewsClicked
import com.galvedex.android.professionalprofile.profilesheet.impl.R
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
@Suppress("ComposableResourceString")
fun ProfessionalDetails(
    state: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    Column(
        modifier =
            modifier.testTag("PROFESSIONAL_PROFILE_SHEET_HEADER_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If professionalProfile or its formatted name is null, no title is drawn at all.
        state.professionalProfile?.getFirstAndLastName()?.let { title ->
            Text(
                text = title,
                style = Constellation.textStyle.headingXS,
                color = if (!state.zillowProfile?.url.isNullOrBlank()) Constellation.color.text.link else Constellation.color.text.neutral,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier =
                    Modifier.then(
                        if (!state.zillowProfile?.url.isNullOrBlank()) {
                            // The name gets a click handler only when a non-blank profile URL
                            // exists, which matches the link colour chosen above.
                            Modifier.clickable {
                                // The non-null assertion depends on the isNullOrBlank check made
                                // in the same branch, and zillowProfile is read again when the
                                // click happens.
                                eventHandler.invoke(OnProfessionalProfileLinkClicked(state.zillowProfile!!.url))
                            }
                        } else {
                            // Without a URL, a plain Modifier is used, so the name has no click
                            // handling.
                            Modifier
                        },
                    ),
            )
        }

        // Only null is filtered here, not blank, so an empty business name still produces an empty
        // Text.
        state.professionalProfile?.businessName?.let { description ->
            Text(
                text = description,
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // A blank license value is skipped. A non-blank one is formatted into a string resource,
        // not shown raw.
        state.professionalProfile?.dre?.takeIf { it.isNotBlank() }?.let { dre ->
            Text(
                text =
                    stringResource(R.string.professional_profile_sheet_dre_number, dre),
                style = Constellation.textStyle.bodyXS,
                color = Constellation.color.text.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The whole ratings row exists only when reviewsText is non-blank. A profile with an
        // average rating but no text shows no stars.
        state.zillowProfile?.reviewsText?.takeIf { it.isNotBlank() }?.let { reviewsText ->
            Row(
                modifier =
                    Modifier
                        .clickable {
                            // The click covers the entire row, so tapping either the stars or the
                            // text sends the reviews URL.
                            eventHandler.invoke(OnProfessionalReviewsClicked(state.zillowProfile.reviewsUrl))
                        }
                        .testTag("CLICKABLE_RATINGS_TAG"),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing average falls back to 0f, so a null rating shows zero filled stars
                // instead of hiding the stars.
                RatingStars(rating = state.zillowProfile.reviewsAverage ?: 0f)
                // The reviews text is kept to one line and truncated with an ellipsis, so the row
                // height stays fixed beside the stars.
                Text(
                    text = reviewsText,
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.neutral,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
