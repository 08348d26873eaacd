/*
 * Shows the inbox loading state as three identical conversation row placeholders stacked in a
 * column.
 */
package com.galvedex.android.messaging.impl.ui.components.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun InboxLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.loadingShimmer(),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        for (i in 0 until 3) {
            // Each row spans the full width and gets extra vertical padding on top of the column
            // spacing between rows.
            ConversationListItemLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
            )
        }
    }
}
