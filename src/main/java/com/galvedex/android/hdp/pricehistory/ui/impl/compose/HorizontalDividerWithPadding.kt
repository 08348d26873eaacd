/*
 * Draws a full-width horizontal line divider with a tighter-sized vertical gap above and below,
 * which spaces it from neighbouring content.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun HorizontalDividerWithPadding() {
    // Padding is vertical only, so the line still spans the full width.
    HorizontalLineDivider(
        modifier = Modifier
            .padding(vertical = Constellation.size.spacing.tighter)
            .fillMaxWidth(),
    )
}
