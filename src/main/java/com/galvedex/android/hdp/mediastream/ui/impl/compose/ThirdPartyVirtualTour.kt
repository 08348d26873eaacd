/*
 * Draws a tile that invites the user into a third-party virtual tour. A fixed background photo
 * fills the width, and a column laid over it shows a one-line centered prompt above a centered
 * button. The only data the tile takes from its state is the image height in pixels, and the
 * button's click goes straight to the caller's onExploreButtonClick. The button is wrapped in a
 * light-themed Constellation scope, so its colors do not follow the theme around the tile.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.impl.R
import com.galvedex.android.re.ui.compose.hdp.utils.heightIfNotNull
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.constellation.lib.R as UILibR

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun ThirdPartyVirtualTour(
    onExploreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = dimensionResource(UILibR.dimen.hero_divider_size),
    state: ThirdPartyVirtualTourState? = null,
) {
    // Bottom padding defaults to the hero divider dimension and applies to the whole box, so it
    // spaces the image and the overlay together.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The picture is a bundled drawable, not a URL. Its height comes only from
        // state?.imageHeightPx converted from pixels to dp, so a null state passes a null pixel
        // value on.
        AsyncImage(
            model = R.drawable.ms_tile_background_photo,
            contentDescription = stringResource(id = R.string.ms_tile_content_description),
            modifier = Modifier
                .fillMaxWidth()
                .heightIfNotNull(pxToDp(state?.imageHeightPx)),
            contentScale = ContentScale.Crop,
        )
        // matchParentSize gives the column the box's size without adding to it, so the image alone
        // sets the tile's height and the text and button draw on top of it.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.ms_tile_textview_prompt),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.loose),
                color = Constellation.color.text.onHero.neutralFixed,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyBold,
            )
            // darkTheme is pinned to false while brand keeps the current theme, so the button uses
            // the light palette of the same brand.
            ConstellationTheme(
                darkTheme = false,
                brand = ConstellationTheme.theme,
            ) {
                StyledFilledButton(
                    state = ButtonState(
                        text = stringResource(R.string.ms_tile_button_text),
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = Constellation.size.spacing.default),
                    type = FilledButtonColorType.BrandOnImpact,
                    onClick = onExploreButtonClick,
                )
            }
        }
    }
}
