/*
 * Renders a confirmation-step itinerary as one elevated card that holds a summary block and then
 * one row for each tour, with dividers between the rows. The summary block is built only when the
 * itinerary has details, and it receives the photos of every tour as its image stack, while each
 * row shows only its own photo. Tag colours come from mapping the appearance enum onto the design
 * system's tag types. The composable keeps no state of its own, so the layout follows only from
 * the itinerary passed in.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.submitflow.repo.models.SubmitFlowAppearanceEnum
import com.galvedex.android.touring.submitflow.confirmationstep.touritinerary.ConfirmationStepTourItinerary
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components.TourItineraryCardDetailsComponent
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components.TourItineraryStackedImages

/**
 * A card that displays tour itinerary details including a list of toured homes.
 *
 * Used within the confirmation step.
 * Displays optional header details (eyebrow, heading, subheading, location) followed by
 * a list of tour rows with images, headings, subheadings, and optional tags.
 *
 * @param itinerary The [ConfirmationStepTourItinerary] containing tour data to display.
 */
@Composable
internal fun TourItineraryListCard(itinerary: ConfirmationStepTourItinerary) {
    // The shape is passed to the Surface, which uses the same shape for its background, its
    // clipping and its shadow.
    val shape = hubAndSpokeShape()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = Constellation.color.bg.elevated.action.mediumShadow,
        shadowElevation = Constellation.size.elevation.smHeavy,
    ) {
        // The bottom padding leaves a small gap below the last tour row, since rows add no
        // trailing space of their own.
        Column(
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When details is null the summary block is skipped and the card opens directly with
            // the tour rows; mapNotNull drops tours that have no photoUrl, so three tours with one
            // null URL give a stack of two images.
            itinerary.details?.let { itineraryDetails ->
                TourItineraryCardDetailsComponent(
                    modifier = Modifier.padding(Constellation.size.spacing.tight),
                    cardDetails = TourItineraryCardDetailsData(
                        eyebrow = itineraryDetails.eyebrow,
                        heading = itineraryDetails.heading,
                        subheading = itineraryDetails.subheading,
                        location = itineraryDetails.location,
                        propertyPhotoStack = itinerary.tours.mapNotNull { it.photoUrl },
                    ),
                    backgroundColor = Constellation.color.bg.elevated.action.mediumShadow,
                )
            }

            // Rows keep the order of the tours list, and an empty list leaves only the summary
            // block, or an empty padded card.
            itinerary.tours.forEachIndexed { index, tourItem ->
                Row(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // listOfNotNull turns a null photoUrl into an empty list, so the image
                    // component gets zero URLs instead of a null.
                    TourItineraryStackedImages(
                        imageUrls = listOfNotNull(tourItem.photoUrl),
                        borderColor = Constellation.color.bg.elevated.action.mediumShadow,
                    )
                    // weight(1f) gives the text column all the width that the image and the tag
                    // leave over, which pushes any tag to the trailing edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = tourItem.heading,
                            style = Constellation.textStyle.body,
                        )
                        Text(
                            text = tourItem.subheading,
                            style = Constellation.textStyle.bodySmall,
                            color = Constellation.color.text.subtle,
                        )
                    }
                    // A null tag draws nothing, and the weighted text column then takes the freed
                    // width.
                    tourItem.tag?.let {
                        MediumTag(
                            text = it.label,
                            tagType = when (it.colorTheme) {
                                // GREEN500 is checked before the name lookup below, so it maps to
                                // SUCCESS and never takes part in the name match.
                                SubmitFlowAppearanceEnum.GREEN500 -> TagType.SUCCESS
                                // Other themes map to the tag type of the same name, falling back to blue
                                else -> TagType.entries.firstOrNull { type ->
                                    type.name == it.colorTheme.name
                                } ?: TagType.BLUE
                            },
                            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
                        )
                    }
                }

                // A divider goes only between rows: with three tours, lastIndex is 2, so indices 0
                // and 1 each add one and the card shows two dividers, while a single tour shows
                // none.
                if (index < itinerary.tours.lastIndex) {
                    HorizontalLineDivider(
                        modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                        color = Constellation.color.border.muted,
                    )
                }
            }
        }
    }
}
