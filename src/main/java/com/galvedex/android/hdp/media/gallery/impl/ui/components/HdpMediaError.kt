/*
 * Draws a placeholder for media that could not be shown: a full-width cool-gray panel with a
 * lighter gray photos outline icon centered in it.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun MediaError(modifier: Modifier = Modifier) {
    // Only the width is forced to fill the parent, so the height comes from the caller's modifier
    // or else from the icon's own size.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.coolGray500)
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_cn_photos_outline),
            contentDescription = null,
            tint = ConstellationTheme.colors.coolGray200
        )
    }
}
