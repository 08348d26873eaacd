/*
 * Changes the selected tab only to a tab type that is present in the state's tabs list. For an
 * absent type, it returns the state unchanged.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.components.containsTabOfType
import com.galvedex.android.imx.ui.state.ImxState.TabState

class TabSelectionProcessor {
    fun process(
        tabType: TabType,
        imxState: TabState
    ): TabState {
        if (!imxState.tabs.containsTabOfType(tabType)) {
            return imxState
        }
        return imxState.copy(selectedTab = tabType)
    }
}
