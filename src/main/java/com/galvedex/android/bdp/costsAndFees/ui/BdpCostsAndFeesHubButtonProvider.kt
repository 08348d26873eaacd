/*
 * Contract for drawing the costs-and-fees hub button, which reports clicks as HdpUserEvent values
 * through the supplied handler.
 */
package com.galvedex.android.bdp.costsAndFees.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface BdpCostsAndFeesHubButtonProvider {
    @Composable
    fun BuildCostsAndFeesHubButton(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
    )
}
