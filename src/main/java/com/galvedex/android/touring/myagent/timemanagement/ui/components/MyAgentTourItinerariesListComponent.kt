/*
 * Adds Compose lazy-list rows that show a set of tour itineraries as a heading, a subheading and
 * one card per itinerary. The extension function runs inside a LazyListScope builder, so each item
 * block only registers a row that the list composes later. Selection and loading state come from
 * the caller, and the function keeps none of its own. Each card's colors and border depend on
 * whether its position matches selectedIndex, and only the first card gets an extra tag.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraries
import com.galvedex.android.touring.myagent.timemanagement.impl.R
import com.galvedex.android.touring.myagent.timemanagement.ui.getCardBackground
import com.galvedex.android.touring.myagent.timemanagement.ui.getCardBorder
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryCardDetailsData
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components.TourItineraryCardDetailsComponent

/**
 * Call from a LazyColumn or LazyRow content lambda. horizontalPadding goes on every row so the
 * text and cards line up. When isLoading is true, every card is disabled. selectedIndex is
 * compared with a card's position in tourItineraryCards, not with any id.
 */
fun LazyListScope.myAgentTourItinerariesListComponent(
    tourItineraries: SubmitFlowTourItineraries?,
    horizontalPadding: Dp,
    isLoading: Boolean = false,
    selectedIndex: Int? = null
) {
    // A null tourItineraries adds no rows at all. Inside this run, heading and subheading are the
    // container's own properties.
    tourItineraries?.run {
        // subtitle
        item {
            Text(
                text = heading,
                modifier = Modifier.padding(
                    horizontal = horizontalPadding,
                    vertical = Constellation.size.spacing.tight
                ),
                style = Constellation.textStyle.headingXS
            )
        }
        // body
        item {
            Text(
                text = subheading,
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = 0.dp,
                    end = horizontalPadding,
                    bottom = Constellation.size.spacing.tightest
                ),
                style = Constellation.textStyle.bodyBold
            )
        }
        // This adds one lazy item per card. No key is passed, so each row is identified only by
        // its position in the list.
        tourItineraryCards.forEachIndexed { index, card ->
            card.tourItineraryDetails.run {
                // Inside this run, heading and subheading resolve to the card's details and shadow
                // the outer ones. That is why they are treated as nullable further down.
                item {
                    // A null selectedIndex means no card is selected. For example, selectedIndex =
                    // 2 marks only the third card (index 2) as selected.
                    val isSelected = selectedIndex?.let {
                        selectedIndex == index
                    } ?: false
                    // Selection only affects the look, through getCardBackground and
                    // getCardBorder. The click handler is empty.
                    ElevatedClickableCard(
                        onClick = {},
                        modifier = Modifier.padding(
                            horizontal = horizontalPadding,
                            vertical = Constellation.size.spacing.tightest
                        ),
                        enabled = !isLoading,
                        shape = RoundedCornerShape(Constellation.size.spacing.tight),
                        containerColor = getCardBackground(isSelected, true),
                        border = getCardBorder(isSelected)
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // time saved tag
                            if (index == 0) {
                                // Only the card at index 0 shows this tag, placed above its
                                // details inside the same column.
                                MediumTag(
                                    text = stringResource(
                                        id = R.string.my_agent_time_management_maximize_your_time
                                    ),
                                    tagType = TagType.PURPLE,
                                    modifier = Modifier.padding(
                                        start = Constellation.size.spacing.default,
                                        top = Constellation.size.spacing.default,
                                        end = Constellation.size.spacing.default,
                                        bottom = Constellation.size.spacing.tighter
                                    ),
                                    iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_lightning_filled
                                )
                            }

                            // A missing eyebrow, heading or subheading is passed as an empty
                            // string, since this details data takes non-null text. The top padding
                            // is tightest on the first card, where the tag's tighter bottom
                            // padding already adds space above. On every other card it is tighter.
                            TourItineraryCardDetailsComponent(
                                cardDetails = TourItineraryCardDetailsData(
                                    eyebrow = eyebrow ?: "",
                                    heading = heading ?: "",
                                    subheading = subheading ?: "",
                                    location = location,
                                    propertyPhotoStack = propertyPhotoStack
                                ),
                                modifier = Modifier.padding(
                                    start = Constellation.size.spacing.default,
                                    top = if (index == 0) Constellation.size.spacing.tightest else Constellation.size.spacing.tighter,
                                    end = Constellation.size.spacing.default,
                                    bottom = Constellation.size.spacing.default
                                ),
                                backgroundColor = Constellation.color.bg.elevated.action.mediumShadow
                            )
                        }
                    }
                }
            }
        }
    }
}
