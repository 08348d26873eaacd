/*
 * Shows a horizontally scrolling row of large property cards for a similar-homes collection. Card
 * clicks and heart clicks go to a caller-supplied handler, tagged with the card's position in the
 * row. The list function chooses a primary and a backup image URL for each card.
 * SimilarHomesPropertyCard fills the shared large card's media and logo slots. The private helpers
 * load remote images with coil, falling back from the primary URL to the backup URL and then to a
 * bundled no-photo drawable.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.ui.base.R.drawable

@Composable
fun SeeSimilarHomesPropertyCardList(
    state: SimilarHomesCollectionState,
    modifier: Modifier = Modifier,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
) {
    // The scroll state is remembered, so the row keeps its position across recompositions.
    val listState = rememberLazyListState()

    LazyRow(
        modifier = modifier
            .padding(
                vertical = Constellation.size.spacing.default,
            )
            .testTag("SeeSimilarCollection"),
        state = listState,
        verticalAlignment = Alignment.Top,
    ) {
        val propertyCards = state.propertyCards
        // Keying by item.id keeps each card's composition state attached to the right home when
        // the list changes, so ids must be unique within the row.
        itemsIndexed(
            items = propertyCards,
            key = { _, item -> item.id },
        ) { index, propertyCard ->
            Spacer(
                modifier = Modifier.width(
                    if (index == 0) {
                        // The first card gets the wider layout gap, which acts as the row's
                        // leading padding. Later cards get only the small gap between neighbours.
                        Constellation.size.spacing.layout.tighter
                    } else {
                        Constellation.size.spacing.micro.default
                    },
                ),
            )
            // An override image is shown first; the first listing photo then serves as its error image.
            SimilarHomesPropertyCard(
                state = propertyCard,
                imageUrl = if (!propertyCard.overrideImageUrl.isNullOrEmpty()) {
                    propertyCard.overrideImageUrl
                } else {
                    // An empty override string counts as no override. With no override and an
                    // empty imageUrls list this is null, and the card is then built with no media
                    // slot at all.
                    propertyCard.imageUrls.firstOrNull()
                },
                defaultImageUrl = if (!propertyCard.overrideImageUrl.isNullOrEmpty()) {
                    propertyCard.imageUrls.firstOrNull()
                } else {
                    // Without an override there is no backup URL, so a failed listing photo falls
                    // straight to the no-photo drawable.
                    null
                },
                eventHandler = eventHandler,
                index = index,
            )
        }
        // The trailing spacer mirrors the leading gap, so the last card is not flush with the edge
        // when scrolled to the end.
        item {
            Spacer(
                modifier = Modifier.width(Constellation.size.spacing.layout.tighter),
            )
        }
    }
}

@Composable
internal fun SimilarHomesPropertyCard(
    state: CollectionCardState,
    imageUrl: String?,
    defaultImageUrl: String?,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    index: Int,
) {
    // Every card is fixed to the large-card minimum width, so all cards in the row are the same
    // width.
    val minWidth = dimensionResource(R.dimen.property_card_large_min_width)
    val propertyCardImageText = stringResource(R.string.property_card_image)
    val mlsLogoText = stringResource(R.string.attribute_logo_image)
    // The drawable is resolved once per card and passed down as the last-resort error image.
    val noHomePhotoImagePainter = painterResource(drawable.homeinfocard_no_photo)

    // Events carry the card's list index rather than its id, so the handler must resolve the card
    // against the same list order.
    LargePropertyCard(
        content = state.content,
        modifier = Modifier.width(minWidth),
        onClick = {
            eventHandler(
                PropertyCardUiEvent.OnSimilarHomesCardClicked(cardIndex = index),
            )
        },
        onFavoritesClick = { isFavorite ->
            eventHandler(
                PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked(
                    cardIndex = index,
                    isSaved = isFavorite,
                ),
            )
        },
        mlsLogoContent = state.mlsLogoUrl?.let { mlsLogoUrl ->
            {
                // A null logo URL makes this slot null, so the card shows no logo.
                MlsLogoImage(
                    url = mlsLogoUrl,
                    contentDescription = mlsLogoText,
                )
            }
        },
        mediaContent = imageUrl?.let { url ->
            {
                // The media slot exists only when imageUrl is non-null.
                PropertyCardImage(
                    imageUrl = url,
                    contentDescription = propertyCardImageText,
                    defaultImageUrl = defaultImageUrl,
                    fallbackPainter = noHomePhotoImagePainter,
                    onImageEvent = { },
                )
            }
        },
    )
}

@Composable
private fun PropertyCardImage(
    imageUrl: String?,
    contentDescription: String,
    defaultImageUrl: String?,
    fallbackPainter: Painter,
    onImageEvent: () -> Unit,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        error = defaultImageUrl?.let {
            // With a backup URL, the error painter loads that URL and falls back to the drawable
            // if it also fails. Without one, the drawable is the error image directly.
            rememberAsyncImagePainter(
                defaultImageUrl,
                error = fallbackPainter,
            )
        } ?: fallbackPainter,
        onSuccess = { onImageEvent() },
        onError = { onImageEvent() },
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun MlsLogoImage(
    url: String,
    contentDescription: String?,
) {
    // The logo is scaled to fit inside the slot's full height, pinned to the bottom-end corner and
    // clipped to rounded corners.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = Modifier
            .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            .fillMaxHeight(),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit,
    )
}
