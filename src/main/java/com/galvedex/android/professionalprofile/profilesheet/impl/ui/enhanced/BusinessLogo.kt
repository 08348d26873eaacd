/*
 * Shows a business logo loaded from a URL inside a raised card with rounded corners. The card's
 * colour, corner radius, shadow and padding come from Constellation design tokens.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BusinessLogo(logoUrl: String, modifier: Modifier = Modifier) {
    val elevation = Constellation.size.elevation.smHeavy
    val shape = RoundedCornerShape(Constellation.size.radius.obj.default)
    // Because the surface wraps its content, the card is sized by the 80dp image plus the default
    // spacing on each side.
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = shape,
        color = Constellation.color.bg.elevated.action.mediumShadow,
        shadowElevation = elevation,
    ) {
        // Coil loads the URL asynchronously, and Fit scales the image to lie wholly inside the
        // 80dp box while keeping its aspect ratio. The null content description makes
        // accessibility services treat it as decorative.
        AsyncImage(
            model = logoUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(Constellation.size.spacing.default)
                .size(80.dp),
            contentScale = ContentScale.Fit)
    }
}
