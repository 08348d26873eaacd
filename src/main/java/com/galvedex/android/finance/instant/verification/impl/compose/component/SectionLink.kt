/*
 * Shows blue, extra-small, clickable link text that runs the caller's callback when tapped.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun SectionLink(
    text: String,
    onLinkClick: () -> Unit
) {
    // Modifier order matters here. The top padding comes before clickable and so lies outside the
    // tap area, while the vertical padding after it enlarges the touch target around the text.
    Text(
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .clickable(onClick = onLinkClick)
            .padding(vertical = ConstellationTheme.dimen.spacingSmall),
        text = text,
        color = ConstellationTheme.colors.blue500,
        style = Constellation.textStyle.bodyXS
    )
}
