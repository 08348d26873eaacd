/*
 * Renders one Updates tab collection as a horizontal lazy row of large property cards, optionally
 * followed by a See All tile, and then a trailing spacer. UpdatesTabPropertyCardList picks a
 * primary and a fallback image URL for each card and hands them to UpdatesTabPropertyCard. That
 * card turns impressions, clicks, heart toggles and image load results into UpdatesTabUiEvent
 * values sent through the shared eventHandler. One LazyListState drives the row, the impression
 * tracking and the report of the collection's first scroll. PropertyCardImage writes back into the
 * card state which image URL it shows, and impression events include that value.
 */
package com.galvedex.android.updatestab.updates.propertyCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter

import com.galvedex.android.compose.list.LazyItemImpression
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.updates.seeAll.UpdatesTabSeeAllListItem

/**
 * Items are laid out in this order: one card for each entry of state.propertyCards, keyed by its
 * id; the See All item, only when showSeeAllItem is true; and a full-height end spacer. Keys in a
 * LazyRow must be unique, so two cards with the same id would make the row throw.
 */
@Composable
fun UpdatesTabPropertyCardList(
    state: UpdatesTabCollectionState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    val sizeSpacingDefault = Constellation.size.spacing.default
    // The list state is remembered across recompositions and passed to every card, which needs it
    // for impression tracking, and to the scroll check at the end.
    val listState = rememberLazyListState()

    LazyRow(
        verticalAlignment = Alignment.CenterVertically,
        state = listState,
        modifier = modifier,
    ) {

        //Property Card Items
        itemsIndexed(
            items = state.propertyCards,
            key = { _, item ->
                item.id
            }
        ) { index, propertyCardState ->
            val startSpacerSize = if (index == 0) Constellation.size.spacing.tight else Constellation.size.spacing.micro.default

            // The first card gets the tight leading gap and later cards get the micro gap. The
            // spacer sits inside the same lazy item, so it scrolls and is disposed together with
            // its card.
            Spacer(modifier = Modifier.width(startSpacerSize))
            // With a non-empty overrideImageUrl, the override is the primary image and the first
            // entry of imageUrls is the fallback. Otherwise the first entry of imageUrls is
            // primary and there is no fallback. For example, override "a" with imageUrls ["b",
            // "c"] gives primary "a" and fallback "b". An empty override with empty imageUrls
            // gives null for both, and the card then gets no image slot.
            val propertyCardImageUrl = if (propertyCardState.overrideImageUrl.isNullOrEmpty()) {
                propertyCardState.imageUrls.firstOrNull()
            } else {
                propertyCardState.overrideImageUrl

            }
            val fallbackImageUrl = if (propertyCardState.overrideImageUrl.isNullOrEmpty()) {
                null
            } else {
                propertyCardState.imageUrls.firstOrNull()
            }
            // The type and collectionId come from the collection, while flexType comes from the
            // card, so every event this card sends carries its collection's identity.
            UpdatesTabPropertyCard(
                state = propertyCardState,
                type = state.collectionType,
                collectionId = state.collectionId,
                index = index,
                imageUrl = propertyCardImageUrl,
                fallbackImageUrl = fallbackImageUrl,
                flexType = propertyCardState.flexType,
                lazyListState = listState,
                eventHandler = eventHandler
            )
        }

        // The fixed key "See All Item" shares the key space with the card ids, so it must not
        // equal any of them.
        if (state.showSeeAllItem) {
            // See All Item
            item(key = "See All Item") {
                SeeAllItem(state, eventHandler)
            }
        }

        // End Spacing
        item {
            // The trailing spacer gives the last item default spacing from the row's end edge, and
            // fillMaxHeight makes it as tall as the row allows.
            Spacer(
                modifier = Modifier
                    .width(sizeSpacingDefault)
                    .fillMaxHeight())
        }
    }

    // Reports the first scroll of this collection while it is not yet marked as scrolled
    val isScrolling = remember { derivedStateOf { listState.isScrollInProgress } }
    // Reading the derived state means this code recomposes only when isScrollInProgress flips, not
    // on every offset change. The event is sent from composition, so it is sent again on each
    // recomposition in which isScrolled is still false while a scroll is in progress.
    if (!state.isScrolled && isScrolling.value) {
        eventHandler(UpdatesTabUiEvent.OnCollectionInitiallyScrolled(state.collectionId))
    }
}

/**
 * Builds one LargePropertyCard at the large-card minimum width. Each callback becomes an event
 * tagged with the collection type, the collectionId and the card's index in the row. The image and
 * MLS logo slots are passed as null when their URL is null.
 */
@Composable
private fun UpdatesTabPropertyCard(
    state: UpdatesTabPropertyCardState,
    type: UpdatesTabCollectionType,
    collectionId: String,
    index: Int,
    imageUrl: String?,
    fallbackImageUrl: String?,
    flexType: String? = null,
    lazyListState: LazyListState? = null,
    eventHandler: (UpdatesTabUiEvent) -> Unit
) {

    val propertyCardWidth = dimensionResource(id = R.dimen.property_card_large_min_width)
    val propertyCardImageContentDescription = stringResource(id = R.string.property_card_image)
    val mlsLogoContentDescription = stringResource(id = R.string.attribute_logo_image)
    // The no-photo drawable is the last resort: it is shown when the primary image fails and there
    // is no fallback, or when the fallback fails too.
    val errorPainter = painterResource(id = com.galvedex.android.ui.base.resources.R.drawable.homeinfocard_no_photo)

    // LazyItemImpression for User Tracking
    if (type == UpdatesTabCollectionType.HOME_REC && !state.isTracked && lazyListState != null) {
        // Impressions are registered only for HOME_REC collections, only while the card is not yet
        // marked tracked, and only when a list state was given. The callback reads displayedImage
        // and the badge text at the moment it runs; the badge text is null when the card has no
        // badge.
        LazyItemImpression (
            key = state.id,
            lazyListState = lazyListState,
            threshold = 0.05f,
            onItemViewed = {
                eventHandler(
                    UpdatesTabUiEvent.OnPropertyCardImpression(
                        type,
                        collectionId,
                        index,
                        state.propertyType,
                        state.zpid,
                        state.displayedImage,
                        flexType,
                        state.content.badgeState?.badgeText
                    )
                )
            }
        )
    }

    // dataAreaOneSuffixContent is the total monthly price label, or null when the card has no
    // totalMonthlyPriceState. The heart callback's argument is forwarded unchanged in
    // OnPropertySavedStateChanged.
    LargePropertyCard(
        state = state.content,
        modifier = Modifier.width(propertyCardWidth),
        imageContent = imageUrl?.let {
            {

                // Each composition of the image slot resets displayedImage to the primary URL.
                // PropertyCardImage replaces it with the fallback URL if loading fails.
                state.displayedImage = it

                PropertyCardImage(
                    imageUrl = it,
                    contentDescription = propertyCardImageContentDescription,
                    fallbackImageUrl = fallbackImageUrl,
                    placeholder = errorPainter,
                    state = state,
                    onLoaded = { eventHandler(UpdatesTabUiEvent.OnPropertyCardImageLoaded)}
                )
            }
        },
        mlsLogoContent = state.mlsLogoUrl?.let {
            {
                MlsLogoImage(
                    url = it,
                    contentDescription = mlsLogoContentDescription
                )
            }
        },
        dataAreaOneSuffixContent = state.totalMonthlyPriceState?.let { totalMonthlyPriceState ->
            TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(totalMonthlyPriceState)
        },
        onClick = {
            eventHandler(
                UpdatesTabUiEvent.OnPropertyCardClicked(
                    type,
                    collectionId,
                    index,
                    state.propertyType,
                    state.zpid
                )
            )
        },
        onHeartClick = {
            eventHandler(
                UpdatesTabUiEvent.OnPropertySavedStateChanged(
                    type,
                    collectionId,
                    index,
                    it
                )
            )
        },
    )
}

/**
 * Loads imageUrl cropped to fill the slot. On failure, Coil shows the error painter. That painter
 * is either a second async painter for fallbackImageUrl, which itself falls back to the
 * placeholder, or the placeholder directly when there is no fallback.
 */
@Composable
private fun PropertyCardImage(
    imageUrl: String,
    contentDescription: String,
    fallbackImageUrl: String?,
    placeholder :Painter,
    state: UpdatesTabPropertyCardState,
    onLoaded: () -> Unit
) {
    // onLoaded runs on both success and error, so the image-loaded event means loading finished,
    // not that it succeeded. On error, displayedImage becomes fallbackImageUrl. That value is null
    // when there is no fallback, even though the placeholder is drawn.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        error = fallbackImageUrl?.let { rememberAsyncImagePainter(model = it, error = placeholder) } ?: placeholder,
        onSuccess = { onLoaded() },
        onError = {
            state.displayedImage = fallbackImageUrl
            onLoaded()
        },
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun MlsLogoImage(
    url: String,
    contentDescription: String,
) {
    // The logo is clipped to rounded corners, fills the slot's height, is scaled to fit and is
    // aligned to the bottom-end corner.
    val radiusSizeDefault = Constellation.size.radius.obj.default

    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = Modifier
            .clip(RoundedCornerShape(radiusSizeDefault))
            .fillMaxHeight(),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit,
    )
}

/**
 * Padding comes before sizeIn and clickable, so the tappable area is at least the medium action
 * size and excludes the horizontal padding. SAVED_SEARCH and HOME_REC each send their own See All
 * event, and only the HOME_REC event also carries contentType.
 */
@Composable
private fun SeeAllItem(state: UpdatesTabCollectionState, eventHandler: (UpdatesTabUiEvent) -> Unit) {
    val sizeSpacingDefault = Constellation.size.spacing.default
    val dimensionActionMd = Constellation.size.dimension.action.md

    UpdatesTabSeeAllListItem(
        modifier = Modifier
            .padding(
                horizontal = sizeSpacingDefault
            )
            .sizeIn(
                minWidth = dimensionActionMd,
                minHeight = dimensionActionMd
            )
            .clickable(onClick =
            { when (state.collectionType) {
                    UpdatesTabCollectionType.SAVED_SEARCH ->
                        eventHandler(UpdatesTabUiEvent.OnSavedSearchSeeAllClicked(state.collectionId))
                    UpdatesTabCollectionType.HOME_REC ->
                        eventHandler(UpdatesTabUiEvent.OnHomeRecsSeeAllClicked(state.collectionId, state.contentType))
                }
            })
    )
}

// Sample content
private val examplePropertyCardContent = run {
    // Sample card content with a notification badge and all four data areas filled; the second
    // area uses number bolding.
    PropertyCardState(
        badgeState = PropertyCardBadgeState(
            badgeText = "New Listing",
            badgeType = PropertyCardBadgeType.NOTIFICATION,
        ),
        dataAreaOneText = "$440,000",
        dataAreaTwoText = "5 bds, 2 ba, 2,350 sqft",
        dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
        dataAreaThreeText = "1234 Zillow St, Crossbridge, ZG",
        dataAreaFourText = "available now for a home near you for a limited time only",
    )
}

/**
 * Sample card state wrapping that content. Its zpid of 0 is replaced for each card in
 * exampleState.
 */
private val examplePropertyCardState = UpdatesTabPropertyCardState(
    content = examplePropertyCardContent,
    collectionId = "collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    propertyType = PropertyCardPropertyType.HOME,
    zpid = 0,
)

private val exampleState = run {
    // Three copies of the same sample card are given zpid values 0, 1 and 2 through copy, and the
    // collection uses long title and contentType strings.
    val originalList = List(3) { examplePropertyCardState }
        UpdatesTabCollectionState(
        collectionId = "saved-search-collection-id",
        collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
        title = "My Collection Title is the longest title you've ever seen.",
        contentType = "For Sale, By Agent, By Owner, New Homes, Foreclosure, Coming Soon, Auctions, Foreclosed, Pre-Foreclosure, 3D Tours, Single Story",
        notificationCount = 11,
        propertyCards = originalList.mapIndexed { index, state ->
            state.copy(zpid = index)
        }
    )
}
