/*
 * Turns a ways-to-sell link click into a navigation state that launches the clicked URL as an
 * internal URL. It is contributed into a multibinding of user-event handlers for the compose
 * view-model scope, so handle can be called with any HdpUserEvent and must ignore the ones it does
 * not own.
 */
package com.galvedex.android.hdp.waystosell.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.off.market.hdp.android.pub.event.OnSelectWaysToSellLinkClick
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnSelectWaysToSellLinkClickHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        // Any other event type is ignored.
        when (event) {
            is OnSelectWaysToSellLinkClick -> {
                // Only records the navigation request; the URL is passed on unchanged from the
                // event.
                hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(event.url))
            }
            else -> return
        }
    }
}
