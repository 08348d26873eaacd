/*
 * Draws a centered header column: a fixed illustration, then an optional title and an optional
 * subtitle stacked below it. When isLoading is true, only the illustration gets a soft shimmer
 * clipped to a sharp rounded shape, and the texts render as usual. A null title or subtitle leaves
 * out that Text entirely, so the column can hold just the image.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

@Composable
fun BuyingPowerSimplifieedInputCollectionHeader(
    title: String?,
    subtitle: String?,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Built as a var so the shimmer can be chained after the top padding, which keeps the
        // shimmer over the image area rather than the gap above it.
        var headerModifier = Modifier.padding(top = Constellation.size.spacing.tight)
        if (isLoading) {
            headerModifier = headerModifier.loadingShimmer(
                colorType = LoadingStateColorType.Soft,
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
            )
        }
        Image(
            modifier = headerModifier,
            painter = painterResource(R.drawable.header_buyability_193_144),
            contentDescription = "buyability header"
        )
        // Inside let the smart-cast title is used rather than it; the title sits closer to the
        // image (tighter) than the subtitle sits to whatever precedes it.
        title?.let {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.headingSmall
            )
        }
        // The subtitle uses the larger default top spacing, so with a null title it is spaced from
        // the image by that gap alone.
        subtitle?.let {
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                style = Constellation.textStyle.body
            )
        }
    }
}
