/*
 * Default BdpCostsAndFeesHubButtonProvider: it holds no state and passes the modifier and event
 * handler unchanged to the BdpCostsAndFeesHubButton composable.
 */
package com.galvedex.android.bdp.costsAndFees.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.BdpCostsAndFeesHubButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import javax.inject.Inject

/**
 * Anvil binds this class to BdpCostsAndFeesHubButtonProvider in AppScope, so code that injects the
 * interface gets this implementation.
 */
@ContributesBinding(AppScope::class)
class BdpCostsAndFeesHubButtonProviderImpl @Inject constructor() : BdpCostsAndFeesHubButtonProvider {
    @Composable
    override fun BuildCostsAndFeesHubButton(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
    ) {
        BdpCostsAndFeesHubButton(
            modifier = modifier,
            eventHandler = eventHandler,
        )
    }
}
