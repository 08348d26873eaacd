package com.galvedex.android.save.homes.cta.row.container.impl.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A full-width gap with a shadow, set under the CTA rows to part them from the saved homes.
 */
@Composable
fun SavedHomesRowSeparator(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(Constellation.size.spacing.tight)
            .shadow(elevation = Constellation.size.elevation.sm)
            .background(Constellation.color.bg.neutral)
    )
}
