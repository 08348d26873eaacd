/*
 * Draws a property card's MLS logo from either caller-supplied composable content or a drawable
 * resource. The public function picks the path, and the private MlsLogoFromResource draws the
 * resource inside a shaped Card. On both paths, width and height are upper bounds, not fixed
 * sizes.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun PropertyCardMlsLogo(
    shape: Shape,
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    @DrawableRes logoResId: Int? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Content takes priority, so logoResId is ignored when both are given, and nothing is emitted
    // when both are null.
    when {
        content != null -> {
            // This path never uses shape; the caller's modifier goes on the Box, and the content
            // is pinned to its top-start corner within the size caps.
            Box(
                modifier = modifier.widthIn(max = width).heightIn(max = height),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }

        logoResId != null -> {
            MlsLogoFromResource(logoResId, shape, height, width, modifier)
        }
    }
}

@Composable
private fun MlsLogoFromResource(
    @DrawableRes logoResId: Int,
    shape: Shape,
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and shape go on the Card, while the size caps go on the Image inside
    // it, so the Card wraps the already-capped image.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.invisible)
    ) {
        Image(
            painter = painterResource(logoResId),
            contentDescription = stringResource(R.string.attribute_logo_image),
            modifier = Modifier.widthIn(max = width).heightIn(max = height),
        )
    }
}
