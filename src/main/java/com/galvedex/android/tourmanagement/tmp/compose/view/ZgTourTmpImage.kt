package com.galvedex.android.tourmanagement.tmp.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

private val SAMPLE_IMAGE_WIDTH = 250.dp
private val SAMPLE_IMAGE_HEIGHT = 150.dp
private val SAMPLE_IMAGE_CORNER_RADIUS = 6.dp
/**
 * With 0dp, RoundedCornerShape clips to a plain rectangle, so corners stay square unless a radius
 * is passed.
 */
private val DEFAULT_IMAGE_CORNER_RADIUS = 0.dp

/**
 * Displays a property image/video from a [ZgTourTmpPhotoData] at the given width/height. If available, a lottie image
 * will always be preferred, unless inline lottie is turned off.
 *
 * @param photoData         Photo or video image data to display
 * @param width             Exact width of the photo / lottie animation
 * @param height            Exact height of the photo / lottie animation
 * @param backgroundColor   Background color to use for image placeholder (optional, default = bg softest)
 * @param cornerRadius      How round each corner of the image should be (optional, default = 0dp)
 * @param horizontalPadding Horizontal padding around the image (optional, default = hairline)
 * @param verticalPadding   Vertical padding around the image (optional, default = hairline)
 * @param showLottie        Flag for showing inline lottie image if available, otherwise just show static image
 * @param fillWidth         Force full width regardless of [width], used for fullscreen layouts
 */
@Composable
fun ZgTourTmpImage(
    photoData: ZgTourTmpPhotoData,
    width: Dp,
    height: Dp,
    backgroundColor: Color = Constellation.color.bg.softest,
    cornerRadius: Dp = DEFAULT_IMAGE_CORNER_RADIUS,
    horizontalPadding: Dp = Dp.Hairline,
    verticalPadding: Dp = Dp.Hairline,
    showLottie: Boolean = true,
    fillWidth: Boolean = false,
) {
    ZgTourComposeTheme {
        // Padding sits outside the sized image, so the box grows by twice each padding. For
        // example, width 250dp with horizontalPadding 8dp gives 266dp. The Hairline defaults add
        // nothing.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            // If this image is a video image, show the looping video lottie, otherwise show the static
            // single image that we have
            val lottieImageUrl = photoData.lottieImageUrl
            // The animation is used only when a URL exists and showLottie is true. Otherwise the
            // static image is shown even if a lottie URL is present.
            if (lottieImageUrl != null && showLottie) {
                // The composition stays null while the URL loads, so nothing is drawn in the sized
                // area until then. cornerRadius and backgroundColor are not applied in this
                // branch.
                val composition by rememberLottieComposition(LottieCompositionSpec.Url(lottieImageUrl))
                // fillWidth overrides width in both branches, while height is always exact.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(width))
                        .height(height),
                    iterations = LottieConstants.IterateForever
                )
            } else {
                // One painter serves as both the error image (the load failed) and the fallback
                // (no URL at all).
                val defaultImage: Painter = painterResource(R.drawable.property_card_image_small_default)
                // Model order is SVG URL, then raster URL, then null. A null model makes Coil show
                // the fallback painter instead of issuing a request.
                AsyncImage(
                    model = when {
                        // Prefer SVG vector image if available
                        photoData.vectorImageUrl != null -> ImageRequest.Builder(LocalContext.current)
                            .data(photoData.vectorImageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build()

                        // Next prefer raster image if available
                        photoData.rasterImageUrl != null -> photoData.rasterImageUrl
                        else -> null
                    },
                    contentDescription = photoData.contentDescription,
                    modifier = Modifier
                        .then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(width))
                        .height(height)
                        .clip(RoundedCornerShape(cornerRadius)) // round the corners of the image
                        .testTag("ZG_TOUR_TMP_IMAGE_TAG"),
                    // Setup background color, error image, and fallback image
                    placeholder = ColorPainter(backgroundColor),
                    error = defaultImage,
                    fallback = defaultImage,
                    contentScale = ContentScale.Crop

                )
            }
        }
    }
}
