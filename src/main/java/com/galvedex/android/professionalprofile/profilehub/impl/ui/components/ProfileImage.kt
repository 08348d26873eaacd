/*
 * Shows an image loaded from a URL, cropped to fill a Box whose size comes only from the caller's
 * modifier.
 */
package com.galvedex.android.professionalprofile.profilehub.impl.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun ProfileImage(
    profileImageUrl: String,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Crop scales the image to cover the box and cuts off what overflows; the null description
        // marks it as decorative for accessibility.
        AsyncImage(
            model = profileImageUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
    }
}
