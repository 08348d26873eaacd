/*
 * Loads a property's image from its URL with Coil, filling the card slot and cropping any overflow
 * to keep the aspect ratio; it has no content description.
 */
package com.galvedex.android.homecomparison.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

@Composable
internal fun PropertyImage(
    property: HomeComparisonSelectionProperty,
) {
    AsyncImage(
        model = property.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
