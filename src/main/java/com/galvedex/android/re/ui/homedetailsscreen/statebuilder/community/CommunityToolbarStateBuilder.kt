/*
 * Supplies a toolbar whose only top-start icon is the share action, leaving every other toolbar
 * setting at its default.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import javax.inject.Inject

class CommunityToolbarStateBuilder @Inject constructor() {
    fun create(): HdpToolbarState =
        HdpToolbarState(
            iconMenuEvents = listOf(OnShare),
        )
}
