/*
 * Draws one selectable card for an onboarding listing type, with an illustration above a one-line
 * label. The caller passes the card's own type and the currently selected type, and a click
 * reports the card's type through onClick. Selection drives three things: the background color,
 * the border stroke and the accessibility selected state. Private extension functions map each
 * listing type to its image URL, its label and its image description.
 */
package com.galvedex.android.onboarding.listing.type.step.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.listing.type.step.R

/**
 * Upper bound for the illustration's width and height; the image can shrink below this when the
 * card is smaller.
 */
private val IMAGE_SIZE = 160.dp

// Width-to-height ratio of a listing type card
private const val ONBOARDING_ITEM_ASPECT_RATIO = 0.79591835f

@Composable
fun OnboardingListingTypeItem(
    modifier: Modifier = Modifier,
    listingType: OnboardingListingType,
    selectedType: OnboardingListingType? = null,
    onClick: (OnboardingListingType) -> Unit = {}
) {
    // True only when this card's type equals the selected type, so a null selectedType leaves
    // every card unselected.
    val isSelected = remember(selectedType) { listingType == selectedType }

    val cardBackgroundColor = getSelectableCardBackgroundColor(isSelected)
    val cardBorder = selectableCardBorderStroke(isSelected)

    // Rebuilt only when isSelected flips; the card's width and its aspect ratio together fix its
    // height.
    val selectableCardModifier = remember(isSelected) {
        modifier
            .fillMaxWidth()
            .aspectRatio(ONBOARDING_ITEM_ASPECT_RATIO)
            .semantics {
                // Exposes the selected state to accessibility services, which cannot read the
                // card's color or border.
                selected = isSelected
            }
            .clickable { onClick(listingType) }
    }
    SoftCard(
        modifier = selectableCardModifier,
        containerColor = cardBackgroundColor,
        border = cardBorder,
        content = {
            Column(
                modifier = Modifier.padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the image whatever column height the label leaves free, and
                // sizeIn caps that space at IMAGE_SIZE. Crop fills those bounds without
                // distortion.
                AsyncImage(
                    model = listingType.toImage(),
                    contentDescription = listingType.toImageContentDescription(),
                    modifier = Modifier
                        .weight(1f)
                        .sizeIn(maxWidth = IMAGE_SIZE, maxHeight = IMAGE_SIZE),
                    contentScale = ContentScale.Crop
                )
                // A single line with ellipsis keeps long labels from pushing the image out of the
                // fixed-height card.
                Text(
                    text = listingType.toText(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.default),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Constellation.textStyle.bodyBold
                )
            }
        }
    )
}

/**
 * Chooses the softer background for the selected card and the neutral one otherwise.
 */
@Composable
private fun getSelectableCardBackgroundColor(isSelected: Boolean): androidx.compose.ui.graphics.Color {
    // Both theme colors are read during composition, and the remember block only picks between
    // them.
    val selectedColor = Constellation.color.bg.softest
    val unselectedColor = Constellation.color.bg.neutral
    return remember(isSelected) {
        if (isSelected) {
            selectedColor
        } else {
            unselectedColor
        }
    }
}

/**
 * Builds a thicker brand-accent border for the selected card and a muted default border otherwise.
 */
@Composable
private fun selectableCardBorderStroke(isSelected: Boolean): BorderStroke {
    // Pairs of (color, width) for the selected and unselected states
    val selectedBorder = Pair(
        Constellation.color.border.accent.brand.hero,
        Constellation.size.border.selected
    )
    val unselectedBorder = Pair(
        Constellation.color.border.muted,
        Constellation.size.border.default
    )
    // The BorderStroke is recreated only when isSelected changes, not on every recomposition.
    return remember(isSelected) {
        BorderStroke(
            width = if (isSelected) selectedBorder.second else unselectedBorder.second,
            color = if (isSelected) selectedBorder.first else unselectedBorder.first
        )
    }
}

/**
 * Returns a URL string for AsyncImage to load. Because this `when` expression has no else branch,
 * these four branches must cover every value of the type.
 */
@Composable
private fun OnboardingListingType.toImage(): String = when (this) {
    OnboardingListingType.Buy -> ConstellationIllustration.Spot.HomeMidwestStyle.imageUrl160()
    OnboardingListingType.Rent -> ConstellationIllustration.Spot.HomeRental.imageUrl160()
    OnboardingListingType.Sell -> ConstellationIllustration.Spot.ForSale.imageUrl160()
    OnboardingListingType.LookAround -> ConstellationIllustration.Spot.SearchHomes.imageUrl160()
}

/**
 * Resolves each type's label from string resources, so the text follows the device locale.
 */
@Composable
private fun OnboardingListingType.toText(): String = when (this) {
    OnboardingListingType.Buy -> stringResource(R.string.onboarding_listing_type_buy_option)
    OnboardingListingType.Rent -> stringResource(R.string.onboarding_listing_type_rent_option)
    OnboardingListingType.Sell -> stringResource(R.string.onboarding_listing_type_sell_option)
    OnboardingListingType.LookAround -> stringResource(R.string.onboarding_listing_type_look_option)
}

/**
 * Inserts the type's label into one shared description template; for example, Rent passes the rent
 * option string as the template's argument.
 */
@Composable
private fun OnboardingListingType.toImageContentDescription(): String = when (this) {
    OnboardingListingType.Buy -> stringResource(R.string.onboarding_listing_type_content_description_option, stringResource(R.string.onboarding_listing_type_buy_option))
    OnboardingListingType.Rent -> stringResource(R.string.onboarding_listing_type_content_description_option, stringResource(R.string.onboarding_listing_type_rent_option))
    OnboardingListingType.Sell -> stringResource(R.string.onboarding_listing_type_content_description_option, stringResource(R.string.onboarding_listing_type_sell_option))
    OnboardingListingType.LookAround -> stringResource(R.string.onboarding_listing_type_content_description_option, stringResource(R.string.onboarding_listing_type_look_option))
}
