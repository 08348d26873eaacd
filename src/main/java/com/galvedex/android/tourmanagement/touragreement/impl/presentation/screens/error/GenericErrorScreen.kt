/*
 * Renders a full-screen error view from a TourView, taking an optional image, heading and body
 * text from its first module and showing each piece only when present. A header with a close icon
 * sits on top and calls onClose. Below it, a centered column stacks image, title and description,
 * with spacers added only between elements that are actually shown.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourView

@Composable
fun GenericErrorScreen(
    onClose: () -> Unit,
    errorView: TourView
) {
    // Only the first module is read and later ones are ignored; an empty modules list leaves every
    // derived value null or empty, so only the header renders.
    val moduleFound = errorView.modules.firstOrNull()
    // First PNG or SVG image of the first module, if any
    val errorImage = moduleFound?.photo?.formats?.find {
        // find keeps list order, so when a module has both a PNG and an SVG format, whichever
        // appears first is used.
        it.type == TourListPhotoFormatType.PNG || it.type == TourListPhotoFormatType.SVG
    }?.url
    // A missing heading or body becomes an empty string, which the isNotEmpty checks below use to
    // skip that Text.
    val titleString = moduleFound?.heading?.text ?: ""
    val titleDescription = moduleFound?.body?.text ?: ""

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
            // The header title is left blank because the header only supplies the close action.
            TACustomHeader(
                title = "",
                onActionClick = onClose,
                actionIcon = R.drawable.ic_cn_close_native_outline,
            )

        // fillMaxSize with Center arrangement centers the content block vertically in the space
        // under the header.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // With no image URL, neither the image nor its trailing spacer is emitted, so the
            // title starts the centered block.
            errorImage?.let {
                // The SVG decoder factory is registered because the selected format may be SVG,
                // and the same request is built for PNG URLs.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(errorImage)
                        .decoderFactory(SvgDecoder.Factory())
                        .crossfade(true)
                        .build(),
                    contentDescription = "Error icon",
                    modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
                )

                Spacer(Modifier.height(Constellation.size.spacing.looser))
            }

            if (titleString.isNotEmpty()) {
                Text(
                    text = titleString,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.headingMedium,
                    textAlign = TextAlign.Center,
                )
            }

            // The gap appears only when both texts render; with a title alone, no empty space is
            // left below it.
            if (titleString.isNotEmpty() && titleDescription.isNotEmpty()) {
                Spacer(Modifier.height(Constellation.size.spacing.default))
            }

            if (titleDescription.isNotEmpty()) {
                // The description gets horizontal padding on top of the outer column's padding, so
                // it wraps narrower than the title.
                Text(
                    text = titleDescription,
                    modifier = Modifier.padding(
                        horizontal = Constellation.size.spacing.layout.default
                    ),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
