/*
 * Handles the event for a tapped MLS attribution link by turning its url into an absolute one and
 * passing a LaunchExternalUrl for it to the shared view model event use case as a navigation
 * state. Anvil adds it to the set of default handlers in the HDP compose view model scope.
 */
package com.galvedex.android.hdp.mlsattribution.ui.impl.eventhandler

import android.net.Uri

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mlsattribution.ui.event.OnMlsAttributionUrlClick
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnMlsAttributionUrlClickHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Every other event type returns at once with no effect.
        when (event) {
            is OnMlsAttributionUrlClick -> {
                onMlsAttributionUrlClick(event.url)
            }
            else -> return
        }
    }

    private fun onMlsAttributionUrlClick(url: String) {
        // Relative urls get an https scheme and the default host.
        val uri = Uri.parse(url).let {
            if (it.host == null) {
                it.buildUpon().scheme("https").authority("www.homelistings.example").build()
            } else {
                it
            }
        }
        hdpViewModelEventUseCase.addNavigationState(
            LaunchExternalUrl(uri.toString())
        )
    }

    companion object
}
