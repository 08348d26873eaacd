/*
 * Draws a centred stack of two badges on a shared background colour: an icon inside a filled
 * circle, and below it a short label inside a pill. The caller's modifier sets the bounds, and the
 * pair is placed in the middle of them.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun UdpVirtualTourOverlay(modifier: Modifier = Modifier) {
    // fillMaxSize is chained onto the caller's modifier, so any size limits the caller sets still
    // apply. Centring then works inside those bounds.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. size fixes the outer box first, background fills that whole
        // box as a circle, and the padding that follows insets only the icon. The circle keeps the
        // dimension-resource size.
        Image(
            painter = painterResource(id = R.drawable.bdp_udp_ic_third_party_tour),
            contentDescription = stringResource(id = R.string.bdp_udp_3d_tour),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.bdp_udp_virtual_tour_icon_size))
                .background(
                    color = colorResource(id = color.badge_standard_background),
                    shape = CircleShape
                )
                .padding(Constellation.size.spacing.default)
        )
        // The first padding comes before background, so it acts as an outer margin from the icon.
        // The second padding comes after, so it makes the pill's inner insets. RoundedCornerShape
        // clamps the 48.dp radius to half the shorter side, which makes the ends fully round at
        // any height below 96dp.
        Text(
            modifier = Modifier
                .padding(Constellation.size.spacing.tighter)
                .background(
                    color = colorResource(id = color.badge_standard_background),
                    shape = RoundedCornerShape(48.dp)
                )
                .padding(
                    horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.spacing.tightest
                ),
            text = stringResource(id = R.string.bdp_udp_media_tile_button_text),
            style = Constellation.textStyle.bodyXSBold,
            color = Constellation.color.text.onHero.neutralFixed
        )
    }
}
