/*
 * Loads a footer item's image from its URL with Coil and stretches it to fill its whole slot; as a
 * decorative image it carries no content description.
 */
package com.galvedex.android.homecomparison.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

@Composable
internal fun FooterItemImage(
    item: HomeComparisonSelectionFooterItem,
) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )
}
