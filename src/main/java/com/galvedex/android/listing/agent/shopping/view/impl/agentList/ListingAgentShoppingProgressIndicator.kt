/*
 * Shows an indeterminate circular spinner, sized to the large icon dimension and centred inside a
 * full-width, padded box.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.agentList

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

@Composable
fun ListingAgentShoppingProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        // The test tag sits on the spinner itself rather than the box, so tests match the
        // indicator and not its padded container.
        IndeterminateCircularProgressIndicator(
            modifier = Modifier
                .size(Constellation.size.dimension.icon.lg)
                .align(Alignment.Center)
                .testTag("ListingAgentShoppingProgressIndicator")
        )
    }
}
