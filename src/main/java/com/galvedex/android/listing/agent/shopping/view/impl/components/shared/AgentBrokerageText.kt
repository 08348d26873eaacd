/*
 * Shows an agent's brokerage as a single ellipsized line of small neutral text, or emits nothing
 * at all.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentBrokerageText(
    modifier: Modifier = Modifier,
    brokerage: String? = null,
) {
    // Null, empty or whitespace-only input emits no Text, so no empty row takes up space. The
    // smart cast after this check lets brokerage be passed as a non-null String.
    if (!brokerage.isNullOrBlank()) {
        Text(
            text = brokerage,
            modifier = modifier,
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
