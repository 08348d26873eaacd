/*
 * Renders a listing attribution block from a RentalListingAttributionState: a heading, then a row
 * with an avatar card beside a column of contact and listing details, then a single action button.
 * Each optional detail is drawn only when its state fields hold usable values. User actions go out
 * through the eventHandler callback as HdpUserEvent values. The deeplink URI is read once per
 * composition and shared by the phone-number click event and the ask-a-question button.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.composeutilities.getDeeplinkUri
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.AskAQuestionButton
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.PostingUrlRow
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.ReviewsRow
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.common.ShareWithCaseManagerButton

private val state: RentalListingAttributionState =
    RentalListingAttributionState(
        "Listed by management company",
        null,
        "Darth Vader",
        "(123) 456-7890",
        "Death Star, Inc.",
        null,
        4.5,
        123,
        "https://www.reviews.example/reviews/",
        "https://www.reviews.example/reviews/",
        false,
        true,
    )

@Composable
fun FrhdpHubAndSpokeListingAttribution(
    state: RentalListingAttributionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so the phone link and AskAQuestionButton at the bottom get the same URI
    // within a composition.
    val deeplinkUri = getDeeplinkUri()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.bodyBold,
        )
        // Avatar card sits on the left and the detail column fills the remaining width,
        // top-aligned so a tall detail column does not recentre the avatar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top,
        ) {
            NeutralCard(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.avatar_radius)),
                border =
                    BorderStroke(
                        width = dimensionResource(id = R.dimen.border_width),
                        color = Constellation.color.border.muted,
                    ),
            ) {
                // A null or blank name uses the generic fallback description; for example, a name
                // of "  " fails isNotBlank, so takeIf yields null and the elvis branch supplies
                // the fallback string.
                val contentDescription =
                    state.name?.takeIf { it.isNotBlank() }?.let {
                        stringResource(R.string.agent_ui_profile_description, it)
                    } ?: stringResource(R.string.agent_ui_agent_avatar_fallback_content_description)
                // The same avatar drawable is used for the error, fallback and placeholder states,
                // so a null, failed or still-loading photo all look identical.
                AsyncImage(
                    model = state.photoUrl,
                    contentDescription = contentDescription,
                    error = painterResource(ConstellationR.drawable.ic_cn_avatar),
                    fallback = painterResource(ConstellationR.drawable.ic_cn_avatar),
                    placeholder = painterResource(ConstellationR.drawable.ic_cn_avatar),
                    contentScale = ContentScale.Fit,
                    // A real photo may be wider than tall; the default avatar is square
                    modifier =
                        if (!state.photoUrl.isNullOrBlank()) {
                            // Height is pinned by giving min and max the same image_height value,
                            // while width may range between image_min_width and image_max_width,
                            // so a wide photo widens the card instead of shrinking.
                            Modifier.sizeIn(
                                minWidth = dimensionResource(R.dimen.image_min_width),
                                maxWidth = dimensionResource(R.dimen.image_max_width),
                                minHeight = dimensionResource(R.dimen.image_height),
                                maxHeight = dimensionResource(R.dimen.image_height),
                            )
                        } else {
                            // With no photo URL only the square default avatar is drawn, so one
                            // image_height dimension sets both sides.
                            Modifier.size(dimensionResource(R.dimen.image_height))
                        },
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name falls back to the leasing_agent string only when it is null, not when
                // it is blank. A non-null business name goes on its own second line.
                Text(
                    text =
                        buildAnnotatedString {
                            append(state.name ?: stringResource(R.string.leasing_agent))
                            state.businessName?.let {
                                append("\n$it")
                            }
                        },
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.bodyBold,
                )
                // The verified-source content is drawn only when a provider is present, and the
                // provider renders it itself.
                state.verifiedSourceProvider?.BuildVerifiedSource()
                val reviewCount = state.reviewCount
                val ratingAverage = state.ratingAverage
                // Reviews need a positive count and a non-null average; for example, a count of 0
                // with an average of 4.5 hides the row, as does a count of 123 with a null
                // average.
                if (reviewCount != null && reviewCount > 0 && ratingAverage != null) {
                    ReviewsRow(
                        reviewAverage = ratingAverage,
                        reviewCount = reviewCount,
                        landlordId = state.reviewUrl,
                        eventHandler = eventHandler,
                    )
                }
                // A null or blank posting URL omits the row entirely rather than drawing an empty
                // link.
                state.postingUrl?.takeIf { it.isNotBlank() }?.let { postingUrl ->
                    PostingUrlRow(
                        reviewUrl = postingUrl,
                        eventHandler = eventHandler,
                        modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                    )
                }
                // The phone link shows only when showPhoneLink is true and the number is
                // non-blank. Otherwise no phone text is drawn at all.
                state.phoneNumber
                    ?.takeIf { state.showPhoneLink && it.isNotBlank() }
                    ?.let { phoneNumber ->
                        val linkInteractionListener =
                            remember(phoneNumber, eventHandler, deeplinkUri) {
                                LinkInteractionListener {
                                    eventHandler(
                                        OnPhoneNumberClicked(phoneNumber, deeplinkUri),
                                    )
                                }
                            }
                        val link =
                            LinkAnnotation.Clickable(
                                "",
                                linkInteractionListener = linkInteractionListener,
                            )
                        Text(
                            text =
                                buildAnnotatedString {
                                    // The whole number is wrapped in the link span, so a tap
                                    // anywhere on it fires OnPhoneNumberClicked with the number
                                    // and the deeplink URI.
                                    withLink(link) { append(phoneNumber) }
                                },
                            color = Constellation.color.text.link,
                            style = Constellation.textStyle.bodySmall,
                            textDecoration =
                                TextDecoration.Underline,
                        )
                    }
            }
        }
        // Exactly one action button is shown: the case-manager share button for housing-connector
        // listings, otherwise the ask-a-question button, which receives the deeplink URI as its
        // contactFormShowcaseId.
        if (state.isHousingConnector) {
            ShareWithCaseManagerButton(eventHandler = eventHandler)
        } else {
            AskAQuestionButton(eventHandler = eventHandler, contactFormShowcaseId = deeplinkUri)
        }
    }
}
