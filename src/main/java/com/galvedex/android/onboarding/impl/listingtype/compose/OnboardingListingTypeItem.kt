/*
 * Renders one selectable card in the onboarding listing-type picker: an illustration above a
 * one-line label, both chosen from the card's OnboardingListingType. The card compares its own
 * type with the currently selected one, and that one boolean drives the background color, the
 * border stroke and the accessibility selected flag through the private helpers below. Tapping
 * reports the card's type through onListingTypeSelected. The card keeps no selection state of its
 * own, so the parent must pass the new choice back in as selectedType before the highlight moves.
 */
package com.galvedex.android.onboarding.impl.listingtype.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.onboarding.impl.R
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingType

/**
 * A card is selected only when selectedType equals listingType, so the default null leaves every
 * card unselected.
 */
@Composable
fun OnboardingListingTypeItem(
    modifier: Modifier = Modifier,
    listingType: OnboardingListingType,
    selectedType: OnboardingListingType? = null,
    onListingTypeSelected: (OnboardingListingType) -> Unit = {},
) {
    val selected = remember(selectedType) { listingType == selectedType }
    val backgroundColor = getSelectableCardBackgroundColor(selected)

    val borderStroke = selectableCardBorderStroke(selected)

    // The modifier chain is kept across recompositions and rebuilt only when selected changes, so
    // the semantics block reports the current selection. The 39:49 ratio sets height to width ×
    // 49/39; for example, a card 156dp wide is 196dp tall.
    val cardModifier = remember(selected) {
        modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 39f/49f)
            .semantics(mergeDescendants = false) {
                // Exposes the selection state to accessibility services, and mergeDescendants =
                // false leaves the image and text as their own semantics nodes.
                this.selected = selected
            }
            .clickable { onListingTypeSelected(listingType) }
    }


    Card(
        modifier = cardModifier,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        ),
        border = borderStroke,
    ) {
        Column(
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the image the height left over after the label inside the
            // fixed-ratio card, and sizeIn caps it at 160dp each way. Crop fills those bounds and
            // trims any overflow rather than letterboxing.
            AsyncImage(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(maxWidth = 160.dp, maxHeight = 160.dp),
                model = listingType.toImage(),
                contentDescription = listingType.toImageContentDescription(),
                contentScale = ContentScale.Crop,
            )
            // The label is held to one line with an ellipsis, so a long translated string cannot
            // wrap, take height from the weighted image or spill out of the card.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                text = listingType.toText(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyBold,
            )
        }
    }
}

/**
 * Uses the softest background token when selected and the neutral token otherwise. Both are read
 * from the theme on each composition, and the choice is remembered for each selected value.
 */
@Composable
private fun getSelectableCardBackgroundColor(selected: Boolean): Color {
    val colorSelected = Constellation.color.bg.softest
    val colorUnselected = Constellation.color.bg.neutral
    return remember(selected) { if (selected) colorSelected else colorUnselected }
}

/**
 * A selected card gets the brandHero accent border at the selected width, and any other card gets
 * the muted border at the default width. The stroke is remembered for each selected value, so a
 * new BorderStroke is not allocated on every recomposition.
 */
@Composable
private fun selectableCardBorderStroke(selected: Boolean): BorderStroke {
    val (selectedBorderColor, selectedBorderWidth) = Constellation.color.border.accent.brandHero to Constellation.size.border.selected
    val (defaultBorderColor, defaultBorderWidth) = Constellation.color.border.muted to Constellation.size.border.default
    return remember(selected) {
        BorderStroke(
            width = if (selected) selectedBorderWidth else defaultBorderWidth,
            color = if (selected) selectedBorderColor else defaultBorderColor
        )
    }
}

/**
 * Maps each listing type to a spot illustration's imageUrl160 value, which AsyncImage receives as
 * its model. These when expressions are exhaustive, so adding a type fails to compile until it
 * gets a branch here and in the two functions below.
 */
@Composable
private fun OnboardingListingType.toImage() = when (this) {
    OnboardingListingType.Buy -> ConstellationIllustration.Spot.HomeMidwestStyle.imageUrl160()
    OnboardingListingType.Rent -> ConstellationIllustration.Spot.HomeRental.imageUrl160()
    OnboardingListingType.Sell -> ConstellationIllustration.Spot.ForSale.imageUrl160()
    OnboardingListingType.LookAround -> ConstellationIllustration.Spot.SearchHomes.imageUrl160()
}

@Composable
private fun OnboardingListingType.toText() = when (this) {
    OnboardingListingType.Buy -> stringResource(R.string.onboarding_listing_type_buy_option)
    OnboardingListingType.Rent -> stringResource(R.string.onboarding_listing_type_rent_option)
    OnboardingListingType.Sell -> stringResource(R.string.onboarding_listing_type_sell_option)
    OnboardingListingType.LookAround -> stringResource(R.string.onboarding_listing_type_look_option)
}

/**
 * Builds the image description by placing the same option label shown under the image into a
 * shared format string, so screen readers announce each type by its visible name.
 */
@Composable
private fun OnboardingListingType.toImageContentDescription() = when (this) {
    OnboardingListingType.Buy -> stringResource(
        id = R.string.onboarding_listing_type_content_description_option,
        stringResource(R.string.onboarding_listing_type_buy_option),
    )
    OnboardingListingType.Rent -> stringResource(
        id = R.string.onboarding_listing_type_content_description_option,
        stringResource(R.string.onboarding_listing_type_rent_option),
    )
    OnboardingListingType.Sell -> stringResource(
        id = R.string.onboarding_listing_type_content_description_option,
        stringResource(R.string.onboarding_listing_type_sell_option),
    )
    OnboardingListingType.LookAround -> stringResource(
        id = R.string.onboarding_listing_type_content_description_option,
        stringResource(R.string.onboarding_listing_type_look_option),
    )
}
