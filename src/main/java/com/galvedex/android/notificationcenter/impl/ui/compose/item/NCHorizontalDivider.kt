/*
 * Draws a thin horizontal line for notification-center items at a fixed 0.33 dp thickness. It is
 * inset by the default spacing on both sides and pushed down by the loose spacing above it.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
internal fun NCHorizontalDivider() {
    HorizontalLineDivider(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.loose,
            end = Constellation.size.spacing.default
        ),

        thickness = 0.33.dp
    )
}
