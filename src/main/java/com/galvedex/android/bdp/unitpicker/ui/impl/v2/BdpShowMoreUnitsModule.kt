/*
 * Renders the show-more/show-less button for a group of units and tells callers whether this
 * module is the scroll target. The module name is built once from the state's show-more type.
 * scrollToModuleIdentifier compares that name against the criteria. On click, the button sends a
 * collapse event when no units are hidden and an expand event otherwise.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpShowMoreUnitsButton
import com.galvedex.android.bdp.unitpicker.ui.v2.event.OnShowMoreUnitsCollapse
import com.galvedex.android.bdp.unitpicker.ui.v2.event.OnShowMoreUnitsExpand
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreCriteria
import com.galvedex.android.bdp.unitpicker.ui.v2.state.BdpShowMoreUnitsState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BdpShowMoreUnitsModule(
    private val state: BdpShowMoreUnitsState,
    private val showMoreCriteria: BdpShowMoreCriteria
) : HdpModuleType {

    /**
     * A value such as "<showMoreType name> BdpShowMoreUnits" both identifies the module and is
     * what the scroll criteria must match.
     */
    override val moduleTypeName: String = state.showMoreType.name + " BdpShowMoreUnits"
    val scrollToModuleIdentifier: String?
        get() {
            val criteria = showMoreCriteria
            val moduleType = moduleTypeName
            val scrollToIdentifier = criteria.scrollToIdentifier

            // Returns null unless the criteria's scrollToIdentifier equals this module's name
            // exactly, including the type prefix.
            return moduleType.takeIf { it == scrollToIdentifier }
        }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Zero hidden units means every unit is already shown, so the click collapses. For
        // example, hiddenUnitCount 3 sends an expand event instead.
        val isCollapsed = state.hiddenUnitCount == 0
        BdpShowMoreUnitsButton(
            state = state,
            onClick = {
                if (isCollapsed) {
                    // Only the collapse event carries the module name, the same string that
                    // scrollToModuleIdentifier matches.
                    eventHandler(OnShowMoreUnitsCollapse(state.showMoreType, moduleTypeName))
                } else {
                    eventHandler(OnShowMoreUnitsExpand(state.showMoreType))
                }
            },
            modifier = modifier
        )
    }

    companion object
}
