/*
 * Sends a telemetry event when a media hub module is disposed, reporting how long it was displayed
 * and whether its tiles included the exterior UFO tile. Disposals of any other module type return
 * false.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubModule
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class MediaHubDisplayEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseDisplayEventHandler {

    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // The safe cast yields null for any other module type, so the handler returns false before
        // sending anything.
        val module = event.hdpModuleType as? MediaHubModule ?: return false
        // any is false on an empty tile list, so a hub with no tiles reports includesUfoTile as
        // false.
        val includesUfoTile = module.mediaHubState.tileStates.any {
            it.type == MediaHubTileType.EXTERIOR_UFO
        }
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.mediaHubDisplayed",
            *arrayOf(
                "displayLength" to event.displayTime,
                "includesUfoTile" to includesUfoTile
            )
        )
        return true
    }
}
