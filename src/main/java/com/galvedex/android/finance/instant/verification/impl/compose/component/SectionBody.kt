/*
 * Renders a section's body paragraph in neutral body text, pushed down from the content above by a
 * top padding whose size depends on the compact flag.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The section body text.
 *
 * @param text the text to display
 * @param isCompact controls the top padding
 */
@Composable
fun SectionBody(text: String, isCompact: Boolean = false) {
    // Compact sections get the small spacing token and all others the medium one; only the top
    // edge is padded, so the other edges get no padding here.
    val topPadding = if (isCompact) {
        ConstellationTheme.dimen.spacingSmall
    } else {
        ConstellationTheme.dimen.spacingMedium
    }
    Text(
        text = text,
        modifier = Modifier.padding(top = topPadding),
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.body
    )
}
