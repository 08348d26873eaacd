/*
 * Draws the header for one home in the comparison table: a fixed-size photo thumbnail on an
 * elevated card, above the address text, in a column of fixed width. The whole column is one click
 * target that calls the given callback.
 */
package com.galvedex.android.homecomparison.impl.compose.table.header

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
import com.galvedex.android.homecomparison.impl.R

@Composable
fun HomeComparisonHeaderWithPhoto(
    imageUrl: String,
    address: String,
    modifier: Modifier = Modifier,
    onClickEvent: () -> Unit,
) {
    // Padding comes before clickable in the modifier chain, so the click area is the region inside
    // the padding, not the outer spacing ring. Height wraps the photo plus the address, which can
    // take up to five lines.
    Column(
        modifier = modifier
            .width(width = dimensionResource(R.dimen.home_comparison_default_content_column_width_sh))
            .wrapContentHeight()
            .padding(dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small))
            .clickable{
                // The callback takes no arguments, so the caller must capture which home this
                // header belongs to.
                onClickEvent()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Property Image
        ElevatedNeutralCard(
            modifier = Modifier.padding(Constellation.size.spacing.tightest),
        ) {
            // The fixed thumbnail width and height give the image set bounds whatever the photo's
            // own size, so headers keep the same size while photos load.
            Box(
                modifier = Modifier
                    .width(width = dimensionResource(R.dimen.home_comparison_photo_thumbnail_width_sh))
                    .height(height = dimensionResource(R.dimen.home_comparison_photo_thumbnail_height_sh)),
                contentAlignment = Alignment.TopStart,
            ) {
                // With fillMaxSize and Crop, the photo is scaled to cover the whole box, keeping
                // its aspect ratio, and any overflow is cut off.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = stringResource(R.string.home_comparison_content_description_header_image_sh),
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Address
        Text(
            text = address,
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
            maxLines = 5,
            style = Constellation.textStyle.bodyXSBold
        )
    }
}
