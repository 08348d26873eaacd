/*
 * Renders a finance upsell card. At the top is a box holding an optional property photo with a
 * badge; a logo image or the heading text is drawn over that box's bottom edge. Below the box come
 * the heading, shown there only when a logo took the overlay slot, and an optional annotated
 * subheading. Whether data.logo is null decides where the heading goes, so the heading appears at
 * most once. If heading is null, neither heading nor subheading is drawn. The private photo helper
 * emits its image and badge straight into the caller's Box, so the badge overlays the photo.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * Finance upsell card module composable to display the finance upsell card on the TMP.
 */
@Composable
fun ZgTourTmpFinanceUpsellCard(data: ZgTourTmpFinanceUpsellContentModuleData) {
    ZgTourComposeThemeSurface {
        // Stacks three regions from top to bottom: the photo and overlay box, the heading below
        // the box, and the subheading. Each region after the box is emitted only when its data is
        // present.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box children are drawn in declaration order, so the photo comes first and the logo
            // or heading is drawn over it. The bottom padding comes after background, so the
            // neutral background extends 12.dp below the content.
            Box(
                modifier = Modifier
                    .background(
                        color = Constellation.color.bg.neutral,
                        shape = RoundedCornerShape(
                            topStart = ZgTourComposeTheme.dimensions.spacingXXSmall,
                            topEnd = ZgTourComposeTheme.dimensions.spacingXXSmall,
                        ),
                    )
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(
                        bottom = 12.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Property photo with badge
                data.propertyPhoto?.let { propertyPhotoWithBadge ->
                    ZgTourPropertyPhotoWithBadge(data = propertyPhotoWithBadge)
                }
                // Logo if exists else heading
                if (data.logo != null) {
                    // Vector URLs get an explicit request with Coil's SVG decoder, since SVG is
                    // not decoded by Coil's default decoders. Otherwise the raster URL is passed
                    // as the model directly.
                    val imageUrl = if (data.logo.vectorImageUrl != null) {
                        ImageRequest.Builder(LocalContext.current)
                            .data(data.logo.vectorImageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build()
                    } else {
                        data.logo.rasterImageUrl
                    }
                    // One painter serves both roles. Coil shows the fallback when the model is
                    // null, for example when there is no vector URL and the raster URL is null. It
                    // shows the error painter when loading fails.
                    val errorAndFallbackPlaceholder = painterResource(R.drawable.property_card_image_small_default)
                    // The logo is aligned to the bottom center of the box and then shifted
                    // downward in graphicsLayer. That translation affects drawing only, not
                    // layout, so the box keeps its size while the logo visually overlaps its lower
                    // edge.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = data.logo.contentDescription,
                        modifier = Modifier
                            .background(
                                color = Constellation.color.bg.neutral,
                                shape = RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp,
                                ),
                            )
                            .padding(
                                horizontal = ZgTourComposeTheme.dimensions.spacingMedium,
                            )
                            .width(133.dp)
                            .wrapContentHeight()
                            .graphicsLayer {
                                // graphicsLayer translation is in pixels, not dp, so the overlap
                                // changes with screen density. For example, 25f is about 8.3dp at
                                // density 3.0 and 12.5dp at density 2.0.
                                translationY = 25f
                            }
                            .align(Alignment.BottomCenter)
                            .testTag("ZG_TOUR_TMP_LOGO_TEXT_TAG"),
                        placeholder = ColorPainter(Constellation.color.bg.softest),
                        error = errorAndFallbackPlaceholder,
                        fallback = errorAndFallbackPlaceholder,
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    // With no logo, the heading takes the overlay slot at a fixed 220.dp width and
                    // is shifted 35 pixels down. It uses the same test tag as the heading below
                    // the box, but the two branches never run together.
                    data.heading?.let { finance ->
                        Text(
                            text = finance.headerText,
                            modifier = Modifier
                                .background(
                                    color = Constellation.color.bg.neutral,
                                    shape = RoundedCornerShape(
                                        topStart = 10.dp,
                                        topEnd = 10.dp,
                                    ),
                                )
                                .padding(
                                    horizontal = ZgTourComposeTheme.dimensions.spacingSmall,
                                )
                                .width(220.dp)
                                .wrapContentHeight()
                                .graphicsLayer {
                                    // Also in pixels, so at density 3.0 this is about 11.7dp of
                                    // downward shift, more than the logo's 25f.
                                    translationY = 35f
                                }
                                .align(Alignment.BottomCenter)
                                .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_HEADER_TEXT_TAG"),
                            textAlign = TextAlign.Center,
                            style = Constellation.textStyle.headingSmall,
                        )
                    }
                }
            }
            // if logo exists show finance header
            if (data.logo != null) {
                // This runs only when a logo filled the overlay slot, so the heading moves below
                // the box instead of being lost. When logo is null, this block is skipped and the
                // in-box heading above is used.
                data.heading?.let { finance ->
                    Text(
                        text = finance.headerText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ZgTourComposeTheme.dimensions.spacingSmall,
                                top = ZgTourComposeTheme.dimensions.spacingXSmall,
                                end = ZgTourComposeTheme.dimensions.spacingSmall,
                            )
                            .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_HEADER_TEXT_TAG"),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.headingSmall,
                    )
                }
            }
            // Show finance sub-heading
            data.heading?.subheadingData?.let { subheading ->
                Text(
                    text = subheading.getAnnotatedString(),
                    modifier = Modifier
                        .padding(
                            start = ZgTourComposeTheme.dimensions.spacingSmall,
                            top = ZgTourComposeTheme.dimensions.spacingXSmall,
                            end = ZgTourComposeTheme.dimensions.spacingSmall,
                        )
                        .fillMaxWidth()
                        .testTag("TMP_FULLSCREEN_FINANCE_UPSELL_SUB_HEADING_TEXT_TAG"),
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}

/**
 * Must be called inside a Box scope to lay out as intended. Its image and badge Text become
 * siblings in the caller's Box, and the badge sits at the Box's TopStart alignment, on top of the
 * photo.
 */
@Composable
private fun ZgTourPropertyPhotoWithBadge(data: ZgTourTmpPhotoModuleData) {
    // Passes a fixed 192.dp height with fillWidth set, which makes this image the tallest content
    // in the top box in most cases.
    ZgTourTmpImage(
        photoData = data.photoData,
        width = 0.dp,
        height = 192.dp,
        fillWidth = true,
    )
    // The badge is emitted only when both badgeData and its content are non-null; otherwise only
    // the photo is drawn.
    data.badgeData?.content?.let {
        // Modifier order sets the pill's geometry. The outer spacingSmall padding comes before
        // background, so it insets the yellow pill from the photo's corner. The horizontal padding
        // comes after background, so it adds inner space around the text inside the pill.
        Text(
            text = it.getAnnotatedString(),
            modifier = Modifier
                .padding(all = ZgTourComposeTheme.dimensions.spacingSmall)
                .background(
                    color = colorResource(R.color.yellow_400),
                    shape = RoundedCornerShape(
                        ZgTourComposeTheme.dimensions.spacingXXSmall,
                    ),
                )
                .padding(
                    horizontal = ZgTourComposeTheme.dimensions.spacingXSmall,
                )
                .testTag("ZG_TOUR_TMP_IMAGE_BADGE_TEXT_TAG"),
            color = Constellation.color.text.onHero.neutralFixed,
            style = Constellation.textStyle.bodyBold,
        )
    }
}
