/*
 * Draws a placeholder row for a notification item while it loads. A full-width box 76 dp tall
 * centres a shimmering Row that holds an optional circle and a rectangle filling the rest of the
 * width. showSpinner adds the circle and also changes the rectangle's start padding.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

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
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun NCLoadingItem(
    showSpinner: Boolean = true
) {
    // The fixed 76 dp height keeps the placeholder the same size whatever the shapes measure, and
    // Center puts the shorter Row in the middle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .loadingShimmer()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (showSpinner) {
                // Padding comes after width, so it eats into the fixed width and the drawn circle
                // is two default spacings narrower.
                LoadingCircle(
                    modifier = Modifier
                        .width(Constellation.size.spacing.layout.loosest)
                        .height(Constellation.size.spacing.loose)
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default
                        )
                )
            }
            LoadingRectangle(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Constellation.size.spacing.loose)
                    .padding(
                        start = if (showSpinner) Constellation.size.spacing.none else Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default
                    ),
            )
        }
    }
}
