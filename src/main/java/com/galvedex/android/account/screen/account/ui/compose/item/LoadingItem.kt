/*
 * Draws a loading placeholder for an account list item: a full-width box of fixed height centres a
 * shimmering row that holds a small circle followed by a bar across the remaining width, with
 * every size taken from Constellation tokens.
 */
package com.galvedex.android.account.screen.account.ui.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
internal fun LoadingItem() {
    val height = Constellation.size.dimension.obj.lg

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center,
    ) {
        // Shimmer is applied to the row so one effect spans both shapes; the box centres the row
        // vertically, while Alignment.Top aligns the shapes inside the row.
        Row(
            modifier = Modifier
                .loadingShimmer()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding follows width and height, so it is taken out of that fixed size and the
            // visible circle ends up narrower than the width token.
            LoadingCircle(
                modifier = Modifier
                    .width(Constellation.size.spacing.layout.loosest)
                    .height(Constellation.size.spacing.loose)
                    .padding(horizontal = Constellation.size.spacing.default),
            )
            // The row measures this after the circle, so fillMaxWidth gets only the width left
            // over, and the end padding then keeps the bar off the right edge.
            LoadingRectangle(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Constellation.size.spacing.loose)
                    .padding(
                        start = Constellation.size.spacing.none,
                        end = Constellation.size.spacing.default,
                    ),
            )
        }
    }
}
