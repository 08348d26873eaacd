/*
 * Builds the toolbar state for a rental building's details screen. The icon actions depend on the
 * building part of the property domain, while the text menu and overflow icon are fixed. create
 * delegates icon selection to getToolbarIconMenuEvents. That method reads the building part by its
 * default identifier and, when the building allows favoriting, asks the injected default builder
 * for the favorite event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

/**
 * Toolbar State Builder for BDP (Rentals)
 */
public class BdpToolbarStateBuilder @Inject constructor(private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder) {
    /**
     * The text menu always holds only the directions event and the overflow icon is always the
     * menu icon; only the icon events vary with the domain.
     */
    public fun create(domain: PropertyDomain): HdpToolbarState {
        return HdpToolbarState(
            iconMenuEvents = getToolbarIconMenuEvents(domain),
            textMenuEvents = listOf(
                OnGetDirections,
            ),
            overflowIcon = OverflowIcon.Menu,
        )
    }

    private fun getToolbarIconMenuEvents(domain: PropertyDomain): List<HdpToolbarEvent> {
        // A missing, loading or failed building part, or a successful part that is not a
        // BuildingDomain, yields null, which hides the favorite icon.
        val buildingDomain: BuildingDomain? =
            when (val buildingDomainResult = domain.domainPartResults[defaultIdentifier<BuildingDomain>()]) {
                is DomainPartResult.Success -> buildingDomainResult.domainPart as? BuildingDomain
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                -> null

                null -> null
            }

        return buildList<HdpToolbarEvent> {
            // Favorite is added before share, so an eligible building shows [favorite, share] and
            // every other case shows just [share].
            if (buildingDomain != null && buildingDomain.isFavoriteEligible) {
                add(
                    defaultToolbarStateBuilder.getFavoriteMenuItemEvent(domain),
                )
            }
            add(OnShare)
        }
    }
}
