/*
 * Reports a media-entry module's display at the moment the module is disposed. For a
 * MediaEntryModule it sends the tiles-displayed analytics event, then sends telemetry with the
 * display time and whether an exterior UFO tile was among the entry points. Other module types get
 * false, which leaves them to the other ShowcaseDisplayEventHandler bindings in the Compose
 * view-model scope.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryModule
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.ShowcaseMediaEntryAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class MediaEntryDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseDisplayEventHandler {
    /**
     * The result is true only when the disposed module is a MediaEntryModule, and both reports are
     * sent before it returns.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        val moduleType = event.hdpModuleType
        if (moduleType is MediaEntryModule) {
            val mediaEntryState = moduleType.mediaEntryState
            // any yields false for an empty entry-point list, so a module with no tiles still
            // reports includesUfoTile as false.
            val includesUfoTile = mediaEntryState.entryPoints.any { it.type == MediaEntryPointType.EXTERIOR_UFO }
            // Track display event in analytics
            showcaseAnalyticsEventHandler.handle(ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryTilesDisplayed)

            // Telemetry for display length and whether exterior ufo was shown or not
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.mediaEntryDisplayed",
                *arrayOf(
                    "displayLength" to event.displayTime,
                    "includesUfoTile" to includesUfoTile,
                ),
            )
            return true
        }

        return false
    }

    private companion object
}
