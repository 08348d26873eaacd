/*
 * Renders a horizontal, scrollable row of similar-home cards from a SimilarHomesCollectionState.
 * The public composable walks state.propertyCards, picks each card's primary and fallback photo
 * URLs, and passes them to a private card composable. That composable wraps LargePropertyCard and
 * turns taps and heart toggles into PropertyCardUiEvents carrying the card's list index. Images
 * load through Coil: the primary photo falls back to a second remote photo, then to a bundled
 * no-photo drawable.
 */
package com.galvedex.android.propertycard.similarhomes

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
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.ui.base.resources.R as ResourcesR

@Composable
fun SeeSimilarHomesPropertyCardList(
    state: SimilarHomesCollectionState,
    modifier: Modifier = Modifier,
    eventHandler: (PropertyCardCollectionUiEvent)-> Unit
) {

    // Scroll position is kept here rather than in state, so it survives recomposition but resets
    // if the row leaves composition.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier
            .padding(vertical = Constellation.size.spacing.default)
            .testTag("SeeSimilarCollection"),
        state = listState,
        verticalAlignment = Alignment.Top,
    ) {
        // Keying by id keeps item identity stable when the list changes; LazyRow requires these
        // ids to be unique.
        itemsIndexed(
            items = state.propertyCards,
            key = { _, propertyCard -> propertyCard.id }
        ) { index, propertyCard ->
            val startSpacing = if (index == 0) {
                // The first card gets a wider lead-in gap, and later cards get a small gap between
                // neighbours.
                Constellation.size.spacing.layout.tighter
            } else {
                Constellation.size.spacing.micro.default
            }
            // The spacer is emitted inside the same item as its card, so the gap scrolls with it.
            Spacer(modifier = Modifier.width(startSpacing))
            // An override image is shown first, with the first listing photo as its fallback
            var imageUrl: String?
            var fallbackImageUrl: String?
            if(propertyCard.overrideImageUrl.isNullOrEmpty()) {
                // With overrideImageUrl null or "", the first listing photo is shown and there is
                // no fallback; if imageUrls is also empty, imageUrl is null and the card gets no
                // image content.
                imageUrl = propertyCard.imageUrls.firstOrNull()
                fallbackImageUrl = null
            } else {
                // With an override "x" and photos [a, b], "x" is loaded first and "a" is shown if
                // "x" fails.
                imageUrl = propertyCard.overrideImageUrl
                fallbackImageUrl = propertyCard.imageUrls.firstOrNull()
            }

            SimilarHomesPropertyCard(
                state = propertyCard,
                imageUrl = imageUrl,
                fallbackImageUrl = fallbackImageUrl,
                eventHandler = eventHandler,
                index = index
            )
        }

        // A trailing spacer keeps the last card off the end edge.
        item {
            Spacer(modifier = Modifier.width(Constellation.size.spacing.default))
        }
    }
}

/**
 * Builds one fixed-width large card and reports clicks and heart toggles with the card's position
 * in state.propertyCards.
 */
@Composable
private fun SimilarHomesPropertyCard(
    state: CollectionCardState,
    imageUrl: String?,
    fallbackImageUrl: String?,
    eventHandler: (PropertyCardCollectionUiEvent)-> Unit,
    index: Int
) {
    val cardWidth = dimensionResource(R.dimen.property_card_large_min_width)
    val contentDescription = stringResource(R.string.property_card_image)
    val attributionLogoImageDescription = stringResource(R.string.attribute_logo_image)
    val placeholder = painterResource(id = ResourcesR.drawable.homeinfocard_no_photo)

    LargePropertyCard(
        state = state.content,
        modifier = Modifier.width(cardWidth),
        onClick = {
            eventHandler(
                PropertyCardUiEvent.OnSimilarHomesCardClicked(
                    cardIndex = index
                )
            )
        },
        onHeartClick = { isHeartFilled ->
            eventHandler(
                PropertyCardUiEvent.OnSimilarHomesPropertyHeartClicked(
                    index,
                    isHeartFilled
                )
            )
        },
        mlsLogoContent = state.mlsLogoUrl?.let {
            {
                // This slot is built only when mlsLogoUrl is non-null; otherwise LargePropertyCard
                // receives a null logo slot.
                MlsLogoImage(
                    logoUrl = it,
                    contentDescription = attributionLogoImageDescription
                )
            }
        },
        imageContent = imageUrl?.let {
            {
                // With a null imageUrl, a null image slot is passed instead.
                PropertyCardImage(
                    imageUrl = it,
                    contentDescription = contentDescription,
                    fallbackImageUrl = fallbackImageUrl,
                    placeholder = placeholder,
                    onClick = {}
                )
            }
        }
    )
}

/**
 * Loads imageUrl with a two-step error chain: the fallback URL's painter, whose own error shows
 * the placeholder, or the placeholder directly when there is no fallback.
 */
@Composable
private fun PropertyCardImage(
    imageUrl: String,
    contentDescription: String?,
    fallbackImageUrl: String?,
    placeholder: Painter,
    onClick: () -> Unit
) {
    // A fallback painter is created only when a fallback URL exists.
    val model =
        if (fallbackImageUrl == null) {
            null
        } else {
            rememberAsyncImagePainter(
                model = fallbackImageUrl,
                error = placeholder
            )
        }

    // Both load outcomes invoke onClick, which the card passes as an empty lambda.
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        error = model ?: placeholder,
        contentScale = ContentScale.Crop,
        onSuccess = { _ -> onClick() },
        onError = { _ -> onClick() }
    )
}

@Composable
private fun MlsLogoImage(
    logoUrl: String,
    contentDescription: String?
) {
    // The logo is scaled to fit the available height with rounded corners, anchored bottom-end.
    AsyncImage(
        model = logoUrl,
        contentDescription = contentDescription,
        modifier = Modifier
            .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            .fillMaxHeight(),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit
    )
}
