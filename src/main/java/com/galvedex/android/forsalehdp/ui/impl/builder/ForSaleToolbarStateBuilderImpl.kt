/*
 * Builds the toolbar state for the for-sale home details screen from a PropertyDomain. The
 * icon-menu events shared with other screens come from the injected DefaultToolbarStateBuilder.
 * This class then appends a hide or unhide event, sets a fixed overflow text menu, and picks the
 * back icon from the screen's variant.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import javax.inject.Inject

/**
 * Anvil binds this class to ForSaleToolbarStateBuilder in AppScope, so any injection site that
 * asks for the interface receives this implementation.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class ForSaleToolbarStateBuilderImpl @Inject constructor(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder
) : ForSaleToolbarStateBuilder {
    override fun create(domain: PropertyDomain): HdpToolbarState {
        val commonIconMenuItemEvents = defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain)

        // Exactly one of these two events is added. A visible home gets OnHideHome, and a hidden
        // home gets OnUnhideHomeWithTooltip.
        val hideUnhideEvent = if (!domain.isHidden) {
            OnHideHome
        } else {
            OnUnhideHomeWithTooltip
        }

        val overflowMenuItemEvents = listOf<HdpToolbarEvent>(
            OnYourTags,
            OnGetDirections,
            OnReportAProblem
        )

        // Only ForSaleHubAndSpokeHDP gets the ARROW icon. Every other variant, including any added
        // later, falls through to CHEVRON.
        val backIcon = if (domain.hdpVariant == HdpVariant.ForSaleHubAndSpokeHDP) {
            BackIcon.ARROW
        } else {
            BackIcon.CHEVRON
        }

        // The hide or unhide event is appended after the common events, so it is always the last
        // entry in iconMenuEvents.
        return HdpToolbarState(
            iconMenuEvents = commonIconMenuItemEvents + hideUnhideEvent,
            textMenuEvents = overflowMenuItemEvents,
            overflowIcon = OverflowIcon.Menu,
            backIcon = backIcon
        )
    }
}
