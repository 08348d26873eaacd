/*
 * Draws a shimmering placeholder shaped like a property card while a rich object loads. A square
 * block sits on the left, and two text bars are stacked on the right. The row's height and the
 * square's side both use PROPERTY_CARD_HEIGHT, so the placeholder matches the card size. The
 * shimmer is applied once, on the row's modifier.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.messaging.richobject.fallback.ui.PROPERTY_CARD_HEIGHT

@Composable
fun LoadingMessagingRichObject(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(PROPERTY_CARD_HEIGHT)
            .loadingShimmer(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The square's side equals the row height, so it fills the full height like the card's
        // image.
        LoadingRectangle(
            modifier = Modifier
                .size(PROPERTY_CARD_HEIGHT)
        )
        Spacer(
            modifier = Modifier
                .width(Constellation.size.spacing.layout.tightest)
        )
        // fillMaxSize takes the width left after the square and spacer. The vertical padding plus
        // Center keeps the bars off the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = Constellation.size.spacing.layout.tightest),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The first bar is taller and spans 65% of the column width, standing in for a title
            // line.
            LoadingRectangle(
                modifier = Modifier
                    .fillMaxWidth(0.65f)
                    .height(Constellation.size.spacing.loose)
            )
            Spacer(
                modifier = Modifier
                    .height(Constellation.size.spacing.layout.tightest)
            )
            // The second bar is shorter but wider, at 80% of the width, so the two lines look
            // different.
            LoadingRectangle(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(Constellation.size.spacing.default)
            )
        }
    }
}
