/*
 * Displays a submit-flow photo at a fixed height inside the Constellation theme, loaded with Coil
 * through a model chosen by photo type. SubmitFlowImageCard asks toImageModel for either a plain
 * URL or an SVG ImageRequest, then crops, clips and tags the image. A color placeholder shows
 * while the image loads, and a stock default drawable shows on failure or when the model is null.
 */
package com.galvedex.android.touring.submitflow.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhotoType

/**
 * The radius is zero by default, so corners stay square unless the caller passes a radius.
 */
private val DEFAULT_IMAGE_CORNER_RADIUS = 0.dp

@SuppressLint("UseConstellationThemedSurface")
@Composable
public fun SubmitFlowImageCard(
  photoData: SubmitFlowPhoto,
  width: Dp,
  height: Dp,
  color: Color = Constellation.color.bg.softest,
  cornerRadius: Dp = DEFAULT_IMAGE_CORNER_RADIUS,
  horizontalPadding: Dp = Dp.Hairline,
  verticalPadding: Dp = Dp.Hairline,
  fillWidth: Boolean = false,
) {
  // Default arguments such as color are evaluated at the call site, before this theme wraps the
  // content, so they come from the caller's theme.
  ConstellationTheme {
    // The Box sizes itself to the image plus padding. The Dp.Hairline defaults are zero, so with
    // no padding arguments the Box is just the image.
    Box(
      modifier =
        Modifier.wrapContentHeight()
          .wrapContentWidth()
          .padding(horizontal = horizontalPadding, vertical = verticalPadding),
      contentAlignment = Alignment.TopStart,
    ) {
      // One painter serves both as error, shown when the load fails, and as fallback, shown when
      // the model resolves to null.
      val errorImage = painterResource(R.drawable.property_card_image_small_default)

      // Width comes from either fillWidth or width, never both. With fillWidth = true and width =
      // 120.dp, the image takes the full available width and 120.dp is ignored, while height is
      // always fixed. The clip comes after sizing, so the corners round the final box.
      AsyncImage(
        model = photoData.toImageModel(),
        contentDescription = null,
        modifier =
          Modifier.then(if (fillWidth) Modifier.fillMaxWidth() else Modifier.width(width))
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .testTag("SUBMIT_FLOW_IMAGE_TAG"),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(color),
        error = errorImage,
        fallback = errorImage,
      )
    }
  }
}

// SVG photos need an explicit request with the SVG decoder; other types load straight from the URL
@Composable
fun SubmitFlowPhoto.toImageModel(): Any {
  // The function is marked @Composable because the SVG branch reads LocalContext.current, so it
  // can only be called during composition.
  return when (this.type) {
    SubmitFlowPhotoType.SVG ->
      ImageRequest.Builder(LocalContext.current)
        .data(url)
        .decoderFactory(SvgDecoder.Factory())
        .build()
    else -> url
  }
}
