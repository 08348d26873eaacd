/*
 * Draws one home's header cell for a comparison table, with a photo loaded from a URL inside an
 * elevated card and the address text below it. The whole column is tappable and calls the supplied
 * callback.
 */
package com.galvedex.android.homecomparison.compose.table.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.homecomparison.R

/**
 * The caller's modifier comes first in the chain, so the fixed width, padding and click handler
 * added below are applied after anything the caller passes.
 */
@Composable
fun HomeComparisonHeaderWithPhoto(
    imageUrl: String,
    address: String,
    modifier: Modifier = Modifier,
    onClickEvent: () -> Unit
) {
    // Because clickable follows padding in the chain, taps land only inside the padded area and
    // not on the outer spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .width(dimensionResource(id = R.dimen.home_comparison_default_content_column_width_sh))
            .wrapContentHeight()
            .padding(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small))
            .clickable { onClickEvent() },
    ) {
        ElevatedNeutralCard(
            modifier = Modifier.padding(Constellation.size.spacing.tightest),
        ) {
            // The fixed width and height give every thumbnail the same size whatever the source
            // image's aspect ratio.
            Box(
                modifier =
                    Modifier
                        .width(dimensionResource(id = R.dimen.home_comparison_photo_thumbnail_width_sh))
                        .height(dimensionResource(id = R.dimen.home_comparison_photo_thumbnail_height_sh)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Coil loads the image from the URL string, and Crop with fillMaxSize scales it to
                // cover the box and trims the overflow. The content description is a fixed string,
                // not the address.
                AsyncImage(
                    model = imageUrl,
                    contentDescription =
                        stringResource(
                            id = R.string.home_comparison_content_description_header_image_sh,
                        ),
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Long addresses stop after five lines, and the rest is clipped because no overflow style
        // is set.
        Text(
            text = address,
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.tighter,
                ),
            maxLines = 5,
            style = Constellation.textStyle.bodyXSBold,
        )
    }
}
