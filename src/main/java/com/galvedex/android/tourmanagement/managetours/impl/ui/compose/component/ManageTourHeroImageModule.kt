/*
 * Shows a tour list hero image module as a full-width image loaded with Coil and reports its
 * impression for analytics. It picks one URL from the module's photo formats and builds an image
 * request with an SVG decoder and crossfade. It attaches an impression tracker keyed by the
 * module's impression event. When no usable format exists, nothing is drawn.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.getKey
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.logic.ImpressionResult
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.util.debugPlaceholder
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

/**
 * The caller's modifier comes first in the image's chain, so the impression tracker, test tag and
 * full width are applied after it.
 */
@Composable
fun ManageTourHeroImageModule(
    modifier: Modifier = Modifier,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    module: TourListItem.TourListHeroImageModuleItem
) {

    // This is null when metadata or events are missing; getKey and shouldTrack receive it as is,
    // and the impression callback only reports when it is non-null.
    val analyticsModel = module.metadata?.events?.impressionEvent
    // The icon resource passed here becomes the AsyncImage placeholder.
    val placeHolder = debugPlaceholder(ZgIlluminateIcon.DOLLAR_HOME.imageResource.id)

    // prefer the first SVG url, fall back to the first PNG url
    val photoFormat = module.photo.formats.firstOrNull { it.type == TourListPhotoFormatType.SVG }?.url
        ?: module.photo.formats.firstOrNull { it.type == TourListPhotoFormatType.PNG }?.url

    // With an empty formats list, or no SVG or PNG entry, nothing is composed and no impression is
    // tracked. The remembered callback is kept across recompositions until impressionState or
    // analyticsModel changes.
    photoFormat?.let { imageUrl ->
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(imageUrl)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build(),
            contentDescription = module.photo.label,
            modifier = modifier
                .impressionTracker(
                    analyticsModel.getKey(),
                    impressionState,
                    impressionState.shouldTrack(analyticsModel),
                    onImpression = remember(impressionState, analyticsModel) {
                        { _: ImpressionResult.Impressed ->
                            analyticsModel?.let { impressionState.onImpression(it) }
                        }
                    }
                )
                .testTag("manage_tour_hero_image_tag")
                .fillMaxWidth(),
            placeholder = placeHolder,
            contentScale = ContentScale.FillWidth
        )
    }
}
