/*
 * Draws one saved home as a photo carousel card followed by an optional monthly price label, list
 * status, tags and tour call to action, stacked in a padded column. Taps on the card and its heart
 * leave through onEvent, which is also handed to the tags row. What appears under the card depends
 * on which nullable state fields are set.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.CarouselPropertyCard
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomeTourCtaUseCase
import com.galvedex.android.save.homes.card.SavedHomeCardEvent
import com.galvedex.android.save.homes.card.SavedHomeCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

import dagger.Lazy

@Composable
fun SavedHomeCard(
    modifier: Modifier = Modifier,
    state: SavedHomeCardState,
    savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>,
    onEvent: (SavedHomeCardEvent) -> Unit
) {
    // The same default spacing pads the column's start, end and top, and the bottom gets none.
    val padding = Constellation.size.spacing.default

    // imagesCount and imageContent both use propertyImageUrls, so every index stays in range. The
    // photo description counts from one, e.g. index 0 of 5 images gives 1 and 5.
    // The design system's carousel card has no price label or content slots: both are drawn
    // below the card.
    Column(
        modifier = modifier
            .padding(start = padding, end = padding, top = padding)
            .testTag("TEST_TAG_SAVED_HOME_CARD"),
    ) {
    // Both taps send fixed objects with no payload, so the handler cannot tell from the event
    // alone which home was tapped.
    CarouselPropertyCard(
        state = state.propertyCardState,
        onClick = {
            onEvent(SavedHomeCardEvent.OnSavedHomeCardClicked)
        },
        onHeartClick = {
            onEvent(SavedHomeCardEvent.OnSavedHomeHeartClicked)
        },
        pageCount = state.propertyImageUrls.size,
        pageContent = { imageIndex ->
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = state.propertyImageUrls[imageIndex],
                contentDescription = stringResource(
                    R.string.saved_home_photos_description,
                    imageIndex + 1,
                    state.propertyImageUrls.size
                ),
                contentScale = ContentScale.Crop
            )
        },
    )
    // The label is built only when a monthly price state exists.
    state.totalMonthlyPriceState?.let {
        // The provider's result is invoked at once in this composition, and a null price state
        // ends the chain before anything is drawn.
        TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
            state = it
        )
    }?.invoke()
            // Keeps status, tags and tour action left-aligned at full width directly under the
            // price label.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Status depends only on its own field, so it can show even when homeMapItem is
                // null and the tags and tour action are skipped.
                state.savedHomeCardListStatus?.let {
                    SavedHomeCardListStatus(status = it)
                }

                // Tags read propertyTags, not the item, yet are drawn only when an item exists.
                state.homeMapItem?.let { homeMapItem ->
                    SavedHomeCardTags(
                        propertyTags = state.propertyTags,
                        onEvent = onEvent
                    )
                    // The use case stays wrapped in dagger Lazy here, and this composable never
                    // calls get on it.
                    SavedHomeCtaProvider(
                        homeMapItem = homeMapItem,
                        savedHomeTourCtaUseCase = savedHomeTourCtaUseCase
                    )
                }
            }
    }
}
