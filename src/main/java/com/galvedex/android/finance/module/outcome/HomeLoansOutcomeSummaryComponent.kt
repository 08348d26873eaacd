/*
 * Renders the header of an outcome summary module as a top-aligned column whose content depends on
 * data.visualRefreshEnabled. When the flag is set, it shows a drawable bundled with this package
 * and no text. Otherwise it loads data.imageUrl through Coil with an SVG decoder and shows a
 * tinted placeholder icon over a softer background, then places the header text below the image
 * box. A remembered hasSuccess flag is set only by the image's success callback, and it drives
 * both the background colour and whether the placeholder is drawn. While the image is loading, or
 * if it never loads, the placeholder stays visible.
 */
package com.galvedex.android.finance.module.outcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.R
import com.galvedex.android.finance.resolver.data.HomeLoansModule

/**
 * Shows the header image of an outcome summary module and, unless the visual refresh is enabled,
 * its header text.
 */
@Composable
internal fun HomeLoansOutcomeSummaryComponent(
  data: HomeLoansModule.OutcomeSummary,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The refreshed branch never reads data.imageUrl and spaces itself with Constellation size
    // tokens instead of ConstellationTheme dimens.
    if (data.visualRefreshEnabled) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(dimensionResource(R.dimen.finance_header_image_height))
          .padding(bottom = Constellation.size.spacing.default),
        contentAlignment = Alignment.Center
      ) {
        // The drawable is named through this package's R in full because the imported R is the
        // resolver's and is used here only for dimensions.
        Image(
          modifier = Modifier
            .fillMaxWidth(),
          painter = painterResource(id = com.galvedex.android.finance.module.outcome.R.drawable.touring),
          contentDescription = null,
          contentScale = ContentScale.FillWidth,
        )
      }
    } else {
      val softerColor = Constellation.color.bg.softer
      val invisibleColor = Constellation.color.bg.invisible
      // The flag starts false and only the onSuccess callback sets it; nothing in this code sets
      // it back to false. Changing it recomposes the box, which removes the placeholder and
      // switches the background to invisible.
      var hasSuccess by remember { mutableStateOf(false) }
      val placeholderModifier = Modifier
        .wrapContentWidth()
        .background(
          // the background turns invisible once the image has loaded
          if (hasSuccess) invisibleColor else softerColor
        )
        .testTag("OUTCOME_SUMMARY_IMAGE_TEST_TAG")
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(dimensionResource(R.dimen.finance_header_image_height))
          .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        contentAlignment = Alignment.Center
      ) {
        // The SVG decoder factory lets vector images at the URL decode, and crossfade fades the
        // result in. Only success is observed, so an error leaves the placeholder and softer
        // background in place.
        AsyncImage(
          modifier = placeholderModifier,
          contentDescription = null,
          model = ImageRequest.Builder(LocalContext.current).data(data.imageUrl).decoderFactory(
            SvgDecoder.Factory()
          ).crossfade(true).build(),
          onSuccess = {
            hasSuccess = true
          },
          contentScale = ContentScale.FillHeight
        )
        // placeholder icon until the image has loaded
        if (!hasSuccess) {
          // The icon is declared after the AsyncImage in the same Box, so it is drawn centred on
          // top of it. It is tinted with the disabled action colour.
          Image(
            modifier = Modifier.size(dimensionResource(R.dimen.finance_header_placeholder_image_size)),
            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_home_type_outline),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(Constellation.color.bg.action.disabled),
          )
        }
      } // Box
    }

    // The flag is checked again outside the Box so that the text sits below the image box in the
    // column.
    if (!data.visualRefreshEnabled) {
      Text(
        text = data.header,
        modifier = Modifier.testTag("OUTCOME_SUMMARY_HEADER_TEST_TAG"),
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.headingSmall,
      )
    }
  } // Column
}
