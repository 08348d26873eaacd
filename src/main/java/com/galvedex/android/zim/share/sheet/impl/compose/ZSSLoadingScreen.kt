/*
 * Draws a loading placeholder: a horizontally scrollable row of six identical columns, each a
 * circle placeholder above a short bar. All sizes, spacings and colours come from the
 * Constellation theme, and the row gets the loadingShimmer modifier.
 */
package com.galvedex.android.zim.share.sheet.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

/**
 * The caller's modifier comes first in the chain, so its settings sit outside the full width,
 * padding, scroll and shimmer added here.
 */
@Composable
fun ZSSLoadingScreen(modifier: Modifier = Modifier) {
    // The padding comes before horizontalScroll, so it stays fixed around the scrolling area
    // instead of scrolling with the items.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.looser,
            )
            .horizontalScroll(rememberScrollState())
            .loadingShimmer(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The count of six is fixed; any columns past the screen width are reached by scrolling.
        repeat(6) {
            // Each column centres its circle and bar horizontally and adds tight side padding,
            // which sets the gap between neighbouring columns.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = Constellation.size.spacing.tight,
                        vertical = Constellation.size.spacing.tightest,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                //Image and text placeholders
                Box(
                    modifier = Modifier
                        .size(Constellation.size.dimension.action.lg)
                        .background(Constellation.color.bg.softest, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The circle fills the Box and is inset by the default spacing on every side,
                    // so a ring of the softest background shows around it.
                    LoadingCircle(
                        Modifier
                            .fillMaxSize()
                            .padding(Constellation.size.spacing.default)
                    )
                }
                // The bar is as wide as the action.lg circle box above it, so the two line up.
                LoadingRectangle(
                    modifier = Modifier
                        .padding(
                            top = Constellation.size.spacing.tightest
                        )
                        .height(Constellation.size.dimension.obj.xxs)
                        .width(Constellation.size.dimension.action.lg)
                )
            }
        }
    }
}
