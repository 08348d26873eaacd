/*
 * Renders the top of an itinerary card from a TourItineraryCardDetailsData. A row places the
 * stacked property photos beside three lines of text (eyebrow, heading, subheading), and an
 * optional location tag with a pin icon follows below. The caller's modifier applies only to the
 * outer column; every inner layout starts from a fresh Modifier. The location row is drawn only
 * when the location is non-null and non-empty.
 */
package com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData

/**
 * The top of an itinerary card component that displays the stacked property images and the main details block.
 *
 */
@Composable
fun TourItineraryCardDetailsComponent(
    cardDetails: TourItineraryCardDetailsData,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Constellation.color.bg.neutral
) {
    // The outer column holds at most two children: the image-and-text row, and the location row
    // when present.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // stacked images & details
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically // Center images vertically in this row
        ) {
            // The caller's backgroundColor is passed on to the image stack only; the text column
            // does not use it.
            TourItineraryStackedImages(cardDetails.propertyPhotoStack, backgroundColor)

            // details section
            Spacer(modifier = Modifier.width(Constellation.size.spacing.tight))

            // Compose measures a row's unweighted children first, so the images and spacer keep
            // their width. weight(1f) then gives this column all the width that is left, so long
            // text wraps instead of pushing the images off the card.
            Column (
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The three texts stack top to bottom with no spacers between them, so their
                // spacing comes only from each text style.
                Text(
                    text = cardDetails.eyebrow,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodyXS,
                )
                Text(
                    text = cardDetails.heading,
                    fontWeight = FontWeight.Bold,
                    style = Constellation.textStyle.headingXS,
                )
                Text(
                    text = cardDetails.subheading,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )
            }
        }
        // location tag
        cardDetails.location?.let { location ->
            if (location.isNotEmpty()) {
                // This spacer sits inside the non-empty check, so no vertical gap is added when
                // the location is null or "".
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
                Row(
                    modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription "Location" lets accessibility services announce the
                    // icon's role before the text that follows.
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = "Location",
                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                        tint = Constellation.color.text.action.neutral
                    )
                    Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                    // The text uses the same action-neutral colour as the icon tint, so the icon
                    // and label read as a single tag.
                    Text(
                        text = cardDetails.location,
                        color = Constellation.color.text.action.neutral,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
    }
}
