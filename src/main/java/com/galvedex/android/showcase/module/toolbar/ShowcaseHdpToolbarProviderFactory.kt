/*
 * Declares how a showcase toolbar provider is made for one property: callers pass the property
 * domain, agent contact info, form location and default event-to-menu-item map, and receive a
 * provider, suspending while it is built.
 */
package com.galvedex.android.showcase.module.toolbar

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfo
import com.galvedex.android.touring.models.ContactFormLocation

interface ShowcaseHdpToolbarProviderFactory {

    suspend fun createShowcaseToolbarProvider(
        domain: PropertyDomain,
        showcaseCtaAgentInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation,
        defaultToolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem>
    ): ShowcaseHdpToolbarProvider
}
