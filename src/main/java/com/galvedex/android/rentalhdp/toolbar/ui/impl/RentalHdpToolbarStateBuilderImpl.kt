/*
 * Builds the toolbar state for the rental property detail screen by delegating to a shared default
 * toolbar builder. The icon row is the builder's common items for the domain followed by its
 * hidden item, and the overflow menu is a fixed pair of actions, directions and report a problem.
 */
package com.galvedex.android.rentalhdp.toolbar.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.rentalhdp.toolbar.ui.RentalHdpToolbarStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalHdpToolbarStateBuilderImpl @Inject constructor(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder
) : RentalHdpToolbarStateBuilder {
    override fun build(domain: PropertyDomain): HdpToolbarState {
        // The hidden item is appended after the common icons, so it always comes last in that
        // list. The arguments are positional, so reordering them changes which list fills which
        // slot.
        return HdpToolbarState(
            defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain) + listOf(
                defaultToolbarStateBuilder.getHiddenMenuItemEvent(domain)
            ),
            listOf(OnGetDirections, OnReportAProblem),
            OverflowIcon.Menu,
            BackIcon.ARROW,
        )
    }
}
