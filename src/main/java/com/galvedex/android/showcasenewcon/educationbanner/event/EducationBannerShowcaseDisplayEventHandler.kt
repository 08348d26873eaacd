/*
 * Provides a showcase display-event handler that Anvil adds to the set of
 * ShowcaseDisplayEventHandler bindings for the HDP Compose view-model scope. Its handle method
 * reads the disposed event's module type and returns false for every event, taking no other
 * action.
 */
package com.galvedex.android.showcasenewcon.educationbanner.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class EducationBannerShowcaseDisplayEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseDisplayEventHandler {
    /**
     * Currently not handling any display events
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        event.hdpModuleType
        return false
    }
}
