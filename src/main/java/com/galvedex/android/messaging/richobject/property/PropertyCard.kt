/*
 * Renders a property rich object as a column holding an MLS logo, an optional owner industry label
 * and a swipeable photo card. Model fields are mapped into a PropertyCardState for the card's text
 * areas and heart icon. Card clicks, heart toggles, page changes and impressions are all forwarded
 * to the state holder, which owns the resulting behaviour. One pager state, sized from the model's
 * photo list, drives both the visible photo and the page reporting.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.CarouselPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.messaging.modules.richobject.R
import com.galvedex.android.messaging.richobject.analytics.MessagingRichObjectAnalyticsEvent

@Composable
internal fun PropertyCard(
    model: FullPropertyRichObjectModel,
    isEnabled: Boolean,
    stateHolder: PropertyCardRichObjectComponentStateHolder,
    modifier: Modifier = Modifier,
    ownerIndustryLabel: @Composable (() -> Unit)?,
) {
    // Rebuilt from the model on every recomposition. The heart is shown only when isEnabled, so a
    // disabled card offers no save action. Its selected state mirrors model.isSaved rather than
    // any local toggle.
    val propertyCardState =
        PropertyCardState(
            showHeartIcon = isEnabled,
            isHeartIconSelected = model.isSaved,
            dataAreaOneText = model.price.toCommaFormattedPriceString(),
            dataAreaTwoText = assembleHomeInformation(model),
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
            dataAreaThreeText = extractAddress(model),
            dataAreaFourText = model.status,
            brokerageInfoText = formatBrokerageInfo(model),
        )

    // The same impression state is passed to impressionTracker and used inside its callback, so
    // tracking and reporting go through one object.
    val impressionState = stateHolder.impressionState

    // pageCount is a lambda, so the pager reads the current photo count rather than a fixed
    // number. An empty photo list gives zero pages. initialPage 0 starts on the first photo.
    val photosListPagerState =
        rememberPagerState(
            initialPage = 0,
            pageCount = { model.allPhotos.size },
        )
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The MLS logo and the owner's industry label head the card (the carousel card has no
        // slots for them).
        MlsLogo(model.mlsLogoUrl)
        // When the label is null, nothing is drawn between the logo and the card.
        ownerIndustryLabel?.invoke()
        // Page indices come from the same allPhotos list as pageCount and the pager state, so
        // pageIndex stays within its bounds.
        CarouselPropertyCard(
            state = propertyCardState,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .impressionTracker(
                        key = "property_rich_object_content",
                        state = impressionState,
                    ) {
                        // The view event pairs the listing's zpid with its analyticsData. Only the
                        // event's analytics payload is handed to the impression state.
                        impressionState.onImpression(
                            MessagingRichObjectAnalyticsEvent.Impression.PropertyCardView(
                                zpid = model.zpid,
                                analyticsData = model.analyticsData,
                            ).analytics,
                        )
                    },
            onClick = { stateHolder.onCardClick() },
            onHeartClick = { stateHolder.onSave(it) },
            pageCount = model.allPhotos.size,
            pagerState = photosListPagerState,
        ) { pageIndex -> PropertyImage(url = model.allPhotos[pageIndex]) }

        // Reports the currently shown carousel page whenever it changes
        LaunchedEffect(photosListPagerState.currentPage) {
            // Keyed on currentPage, so it restarts on each page change. It also runs on first
            // composition, which reports page 0 before any swipe.
            stateHolder.onCarouselSwipe(photosListPagerState.currentPage)
        }
    }
}

@Composable
private fun PropertyImage(
    url: String?,
    modifier: Modifier = Modifier,
) {
    // A neutral background colour fills the page while the photo loads. Crop is set on both the
    // painter and the Image so the photo fills the page without letterboxing.
    Image(
        painter =
            rememberAsyncImagePainter(
                model = url,
                placeholder = ColorPainter(Constellation.color.bg.neutral),
                contentScale = ContentScale.Crop,
            ),
        contentDescription = stringResource(id = R.string.property_rich_object_property_image_content_description),
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun MlsLogo(
    url: String?,
    modifier: Modifier = Modifier,
) {
    // Fit keeps the whole logo visible. With no size in the default modifier, the logo takes the
    // image's own size.
    Image(
        painter = rememberAsyncImagePainter(model = url),
        contentDescription = "MLS logo",
        contentScale = ContentScale.Fit,
        modifier = modifier,
    )
}
