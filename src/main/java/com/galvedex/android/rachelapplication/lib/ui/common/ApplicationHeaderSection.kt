/*
 * Renders the header of a rental application screen: an elevated summary card, then an optional
 * collapsible contact section with a message button. ApplicationHeaderSection decides which
 * summary source to use and routes to one of two ApplicationHeaderCard overloads. It also owns one
 * saved expanded flag that ContactHeader toggles and AnimatedVisibility reads. The application
 * overload reduces the shared property address and landlord email to plain strings. The string
 * overload lays out an image and up to four single-line rows with ConstraintLayout. Click handling
 * arrives as lambdas and is only forwarded to the matching click targets.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.utils.getDataArea2
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R as AppR
import unnamed.clickableNoRipple
import unnamed.getDollarAmount
import unnamed.getNumberFormatted

/**
 * Both inputs may be null: with no application the card still renders from the listing, and with
 * neither it shows placeholder and empty texts. The two callbacks are invoked only by the message
 * button and the card click.
 */
@Composable
fun ApplicationHeaderSection(
    listing: RentalListing?,
    application: RentalApplication?,
    onMessageAction: () -> Unit,
    onCardClickAction: () -> Unit
) {
    // Held with rememberSaveable, so an expanded contact section stays open across activity
    // recreation. It starts collapsed, and only the ContactHeader click below flips it.
    var isContactSectionExpanded by rememberSaveable { mutableStateOf(false) }
    ElevatedNeutralCard(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        containerColor = colorResource(id = AppR.color.application_background_color)
    ) {
        // The branch depends on whether shared information is present, not on whether an
        // application exists. An application without shared information still falls to the
        // listing-based card. In the else branch the application is non-null, because the safe
        // call returned a value.
        when (application?.applicationShareInformation) {
            // Each listing field falls back on its own. A missing first photo gives an empty URL,
            // and a missing payment puts the placeholder string inside the per-month text. Missing
            // area-two or address text becomes empty. isOffMarket is true only when isDeactivated
            // is exactly true, so null counts as on market.
            null ->
                // application detail doesn't exist
                // use app detail card and listing
                // to gather necessary data

                ApplicationHeaderCard(
                    imageUrl = listing?.photos?.firstOrNull()?.imageUrl.orEmpty(),
                    dataAreaOneText = stringResource(
                        id = AppR.string.amount_per_month,
                        listing?.monthlyPayment?.getDollarAmount()?.getNumberFormatted()
                            ?: stringResource(id = AppR.string.empty_data_placeholder)
                    ),
                    dataAreaTwoText = listing?.getDataArea2().orEmpty(),
                    dataAreaThreeText = listing?.address?.toSummaryText().orEmpty(),
                    dataAreaFourText = stringResource(id = AppR.string.house_for_rent),
                    isOffMarket = listing?.isDeactivated == true,
                    onClick = onCardClickAction
                )

            else ->
                // rental application shared information exists
                // use rental application details and
                // share information
                ApplicationHeaderCard(application = application, onClick = onCardClickAction)
        }
    }
    // The contact header appears only for a listing owner whose name is neither null nor blank.
    // The ifBlank/let pair maps a blank name to null and otherwise keeps the original name.
    application?.listingOwner?.let { listingOwner ->
        val listingOwnerName = listingOwner.name?.ifBlank { null }?.let { listingOwner.name }
        listingOwnerName?.let {
            ContactHeader(
                modifier = Modifier
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .fillMaxWidth(),
                sectionTitle = stringResource(
                    id = AppR.string.contact_section_listing_owner_name,
                    it
                ),
                isExpanded = isContactSectionExpanded
            ) {
                // Toggling here drives both the chevron inside ContactHeader and the
                // AnimatedVisibility below, since both read this one flag.
                isContactSectionExpanded = !isContactSectionExpanded
            }
        }
    }
    // This sits outside the owner check, so it is composed even when no header is shown. In that
    // case nothing flips the flag, and the section stays as the saved value left it. It expands
    // downward from the top and shrinks on collapse.
    AnimatedVisibility(
        visible = isContactSectionExpanded,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message icon comes from the Constellation library resources (R), while the label
            // comes from the app resources (AppR).
            val clickableButtonStateItem = ButtonState(
                text = stringResource(id = AppR.string.contact_section_item_message),
                iconResId = R.drawable.ic_cn_message_outline
            )
            StyledBareButton(
                state = clickableButtonStateItem,
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingXXSmall,
                    end = ConstellationTheme.dimen.spacingXXSmall,
                    bottom = ConstellationTheme.dimen.spacingXXSmall
                )
            ) {
                // Only the message callback runs here; collapsing the section is left to the
                // header.
                onMessageAction()
            }
        }
    }
}

/**
 * onClick is optional; when it is null, tapping the row does nothing.
 */
@Composable
fun ContactHeader(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    isExpanded: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoRipple {
                onClick?.let { it() }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title all the width the chevron leaves, which keeps the chevron at
        // the end of the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = sectionTitle,
            style = Constellation.textStyle.bodyBold,
            color = ConstellationTheme.colors.textSecondary
        )
        // Crossfade animates between the two icons when isExpanded changes. ic_chevron_right is
        // shown when expanded and ic_chevron_down when collapsed, inside a box sized by
        // application_header_action_chevron_size.
        Crossfade(
            targetState = isExpanded, modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingXXSmall)
                .size(dimensionResource(id = com.galvedex.android.rentalsapplications.pub.R.dimen.application_header_action_chevron_size)), label = ""
        ) { expanded ->
            val resource =
                if (expanded) com.galvedex.android.rentalsapplications.pub.R.drawable.ic_chevron_right else com.galvedex.android.rentalsapplications.pub.R.drawable.ic_chevron_down
            // Color.Unspecified draws the drawable in its own colors rather than tinting it.
            Icon(modifier = Modifier.fillMaxSize(), painter = painterResource(id = resource), contentDescription = "", tint = Color.Unspecified)
        }
    }
}

/**
 * Application Overview Card containing a rental application image and
 * data for display in a lightweight card element
 */
@Composable
fun ApplicationHeaderCard(
    modifier: Modifier = Modifier,
    application: RentalApplication,
    onClick: (() -> Unit)? = null
) {
    // All texts derive from applicationShareInformation. If it or its address is null, every
    // derived line becomes empty instead of failing.
    val applicationShareInformation = application.applicationShareInformation
    val propertyAddress = applicationShareInformation?.propertyAddress
    // Line one is the street alone, or empty when the street is missing.
    val addressLine1 = buildString {
        append(propertyAddress?.street.orEmpty())
    }
    val addressLine2 = buildString {
        val isNoCity = propertyAddress?.city.isNullOrBlank()
        val isNoState = propertyAddress?.state.isNullOrBlank()
        val isNoZip = propertyAddress?.zip.isNullOrBlank()
        // Nothing is written when city, state and zip are all null or blank. Example: city Austin,
        // state TX, zip 78701 gives "Austin, TX 78701". With no city, state TX and zip 78701 give
        // "TX 78701".
        if (!isNoCity || !isNoState || !isNoZip) {
            if (!isNoCity) {
                append(propertyAddress?.city)
            }
            // The comma is added only when a city comes first and a state or zip follows, so a
            // lone city such as "Austin" gets no trailing comma.
            if ((!isNoState || !isNoZip) && !isNoCity) {
                append(", ")
            }
            if (!isNoState) {
                append(propertyAddress?.state)
            }
            if (!isNoZip) {
                append(" ")
                append(propertyAddress?.zip)
            }
        }
    }
    // The landlord email fills the third line. The fourth line is left empty, and no image address
    // is passed, so the image shows only the placeholder or error drawable.
    val listingOwnerText = application.applicationShareInformation?.landlordEmail.orEmpty()
    ApplicationHeaderCard(
        modifier = modifier,
        imageUrl = "",
        dataAreaOneText = addressLine1.orEmpty(),
        dataAreaTwoText = addressLine2.orEmpty(),
        dataAreaThreeText = listingOwnerText,
        dataAreaFourText = "",
        onClick = onClick
    )
}

/**
 * Application Overview Card containing a rental application image and
 * data for display in a lightweight card element
 */
@Composable
fun ApplicationHeaderCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    dataAreaOneText: String,
    dataAreaTwoText: String,
    dataAreaThreeText: String,
    dataAreaFourText: String,
    isOffMarket: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The whole card is the click target. With a null onClick the tap is still consumed but runs
    // nothing.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick?.let { it() } }
    ) {
        // Six references are created, but only one of dataAreaOne and offMarketTag is composed at
        // a time.
        val (imageArea, dataAreaOne, dataAreaTwo, dataAreaThree, dataAreaFour, offMarketTag) = createRefs()
        // The barrier sits below whichever of dataAreaOne and offMarketTag is shown. This places
        // the second row under the first in both states without checking which one exists.
        val barrier = createBottomBarrier(dataAreaOne, offMarketTag)

        // The XX-small spacing separates rows and pads the end edge. The X-small spacing is the
        // gap between the image and the text column.
        val spacingSize = dimensionResource(id = R.dimen.spacing_xx_small)
        val bigSpacingSize = dimensionResource(id = R.dimen.spacing_x_small)

        // The image is pinned to the top start and clipped with rounded start corners only. It is
        // drawn at half opacity for off-market listings, and the same drawable serves as both
        // placeholder and error image.
        AsyncImage(
            modifier = Modifier
                .size(
                    dimensionResource(id = com.galvedex.android.rentalsapplications.pub.R.dimen.application_overview_card_image_size)
                )
                .constrainAs(imageArea) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clip(
                    RoundedCornerShape(
                        topStart = ConstellationTheme.dimen.spacingXXSmall,
                        bottomStart = ConstellationTheme.dimen.spacingXXSmall
                    )
                ),
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(com.galvedex.android.rentalsapplications.pub.R.drawable.application_card_placeholder)
                .error(com.galvedex.android.rentalsapplications.pub.R.drawable.application_card_placeholder)
                .data(imageUrl)
                .build(),
            contentDescription = stringResource(
                id = com.galvedex.android.rentalsapplications.pub.R.string.application_overview_card_image_content_desc
            ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            alpha = if (isOffMarket) 0.5f else 1f
        )
        // Off-market listings show a tag in place of the first data line
        if (isOffMarket) {
            // The tag fully replaces dataAreaOneText, so that text is not shown while the listing
            // is off market. The testTag gives UI tests a fixed identifier for this tag.
            SmallTag(
                modifier = Modifier
                    .constrainAs(offMarketTag) {
                        top.linkTo(parent.top)
                        start.linkTo(imageArea.end, margin = bigSpacingSize)
                    }
                    .testTag("application_header_card_off_market_tag"),
                text = stringResource(id = com.galvedex.android.rentalsapplications.pub.R.string.off_market),
                tagType = TagType.GRAY
            )
        } else {
            // Linking both ends with fillToConstraints makes the text span from the image to the
            // card edge. maxLines 1 with Ellipsis then truncates long text rather than letting it
            // run past the card.
            Text(
                modifier = Modifier.constrainAs(dataAreaOne) {
                    top.linkTo(parent.top)
                    start.linkTo(imageArea.end, margin = bigSpacingSize)
                    end.linkTo(parent.end, margin = spacingSize)
                    width = Dimension.fillToConstraints
                },
                text = dataAreaOneText,
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Text(
            modifier = Modifier.constrainAs(dataAreaTwo) {
                // Row two hangs off the barrier rather than off dataAreaOne directly, so it works
                // when only the tag is composed.
                top.linkTo(barrier, margin = spacingSize)
                start.linkTo(imageArea.end, margin = bigSpacingSize)
                end.linkTo(parent.end, margin = spacingSize)
                width = Dimension.fillToConstraints
            },
            text = dataAreaTwoText,
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            modifier = Modifier.constrainAs(dataAreaThree) {
                // Rows three and four each chain off the row above, so every row's position
                // depends on the height of the one before it. An empty text still measures one
                // line high, so its spacing is kept.
                top.linkTo(dataAreaTwo.bottom, margin = spacingSize)
                start.linkTo(imageArea.end, margin = bigSpacingSize)
                end.linkTo(parent.end, margin = spacingSize)
                width = Dimension.fillToConstraints
            },
            text = dataAreaThreeText,
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            modifier = Modifier.constrainAs(dataAreaFour) {
                // The fourth row is left empty by the application overload. The listing path fills
                // it with the house-for-rent label.
                top.linkTo(dataAreaThree.bottom, margin = spacingSize)
                start.linkTo(imageArea.end, margin = bigSpacingSize)
                end.linkTo(parent.end, margin = spacingSize)
                width = Dimension.fillToConstraints
            },
            text = dataAreaFourText,
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
