/*
 * Shows a horizontal carousel of property cards for a list of zpids, bound through Anvil as the
 * PropertyCarouselProvider in AppScope. The entry composable keeps a loading flag and the loaded
 * items in remembered state, and a LaunchedEffect runs the bulk lookup use case whenever the zpid
 * list changes. While the lookup runs it draws a shimmer skeleton, and afterwards it draws the
 * content row. Each card in that row is keyed by its zpid, passes the zpid to the click callback
 * and shows only its first photo.
 */
package com.galvedex.android.copilot.richobject.propertycarousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import coil3.compose.rememberAsyncImagePainter

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.SmallPropertyCard
import com.galvedex.android.copilot.richobject.propertycarousel.impl.R
import com.galvedex.android.copilot.richobject.propertycarousel.model.PropertyCarouselItem
import com.galvedex.android.copilot.richobject.propertycarousel.usecase.BulkLookupPropertiesUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyCarouselProviderImpl @Inject constructor(
    val bulkLookupPropertiesUseCase: BulkLookupPropertiesUseCase,
) : PropertyCarouselProvider {

    @Composable
    override fun PropertyCarousel(
        modifier: Modifier,
        zpids: List<String>,
        onPropertyCardClick: (String) -> Unit,
    ) {
        // Both values are remembered but not keyed on zpids, so the previous list's items stay in
        // state until a new lookup finishes.
        var isLoading by remember { mutableStateOf(false) }
        var properties by remember { mutableStateOf(emptyList<PropertyCarouselItem>()) }

        // Keyed on zpids: a different list cancels any running lookup and starts a new one, while
        // an equal list leaves the current effect in place.
        LaunchedEffect(zpids) {
            // An empty list clears old results without calling the use case.
            if (zpids.isEmpty()) {
                properties = emptyList()
                isLoading = false
                return@LaunchedEffect
            }

            isLoading = true
            try {
                // Only the first BULK_LOOKUP_ZPID_LIMIT ids are looked up. For example, 30 zpids
                // means ids 0 to 24 are fetched and the last 5 never appear.
                properties = bulkLookupPropertiesUseCase(zpids.take(BULK_LOOKUP_ZPID_LIMIT))
            } finally {
                // Runs on success, on a thrown error and on cancellation, so the skeleton cannot
                // stay up. The error itself is not caught here.
                isLoading = false
            }
        }

        // An empty zpid list draws nothing at all.
        if (zpids.isNotEmpty()) {
            // On the first frame the effect has not yet set isLoading, so the content branch runs
            // with an empty list and draws nothing. The skeleton uses its own fillMaxWidth
            // modifier, not the caller's.
            if (isLoading) {
                // Show skeleton while loading
                PropertyCarouselLoadingState(modifier = Modifier.fillMaxWidth())
            } else {
                // Show actual carousel once data is loaded
                PropertyCarouselContent(
                    modifier = modifier,
                    properties = properties,
                    onPropertyCardClick = onPropertyCardClick,
                )
            }
        }
    }

    @Composable
    internal fun PropertyCarouselContent(
        modifier: Modifier,
        properties: List<PropertyCarouselItem>,
        onPropertyCardClick: (String) -> Unit,
    ) {
        // A lookup that returns no items also draws nothing, so there is no empty-state view.
        if (properties.isNotEmpty()) {
            LazyRow(
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = Constellation.size.spacing.tight),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            ) {
                // Lazy list keys must be unique, so each zpid is expected only once. Test tags use
                // the position, e.g. PropertyCarouselItem_0 for the first card.
                itemsIndexed(
                    key = { _, property -> property.zpid.toString() },
                    items = properties,
                ) { index, property ->
                    SimplePropertyCard(
                        modifier = Modifier.testTag("$PROPERTY_CAROUSEL_ITEM_TAG_PREFIX$index"),
                        state = property.propertyCardState,
                        zpid = property.zpid.toString(),
                        imageUrls = property.photos,
                        onPropertyCardClick = onPropertyCardClick,
                    )
                }
            }
        }
    }

    @Composable
    internal fun PropertyCarouselLoadingState(modifier: Modifier) {
        LazyRow(
            modifier =
                modifier
                    .loadingShimmer(LoadingStateColorType.Soft)
                    .testTag(PROPERTY_CAROUSEL_LOADING_TAG),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Five placeholder cards in default state with no click handler, drawn under the
            // shimmer.
            items(5) {
                SmallPropertyCard(
                    state = PropertyCardState(),
                    onClick = null,
                )
            }
        }
    }

    @Composable
    fun SimplePropertyCard(
        modifier: Modifier,
        imageUrls: List<String>,
        state: PropertyCardState,
        zpid: String,
        onPropertyCardClick: (String) -> Unit,
    ) {
        // The bottom padding is added after the caller's modifier, so it always applies.
        SmallPropertyCard(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tightest),
            state = state,
            onClick = {
                onPropertyCardClick.invoke(zpid)
            },
            imageContent = imageUrls.firstOrNull()?.let {
                {
                    // Only the first URL is loaded through Coil. With no photos the imageContent
                    // slot is null and the card falls back to its own default.
                    Image(
                        painter = rememberAsyncImagePainter(it),
                        contentDescription = stringResource(R.string.property_card_image_content_description),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            },
        )
    }

    companion object {
        /**
         * Caps how many ids one lookup sends; extra ids are dropped, not paged.
         */
        private const val BULK_LOOKUP_ZPID_LIMIT = 25
        private const val PROPERTY_CAROUSEL_ITEM_TAG_PREFIX = "PropertyCarouselItem_"
        private const val PROPERTY_CAROUSEL_LOADING_TAG = "PropertyCarouselLoading"
    }
}
