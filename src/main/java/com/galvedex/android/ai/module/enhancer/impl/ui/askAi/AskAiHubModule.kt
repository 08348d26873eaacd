/*
 * Supplies an HdpModuleType whose content is only InlinePromptsSlot. GetComposable uses none of
 * its parameters, so the expansion state, event handler, modifier and layout callbacks never reach
 * the slot.
 */
package com.galvedex.android.ai.module.enhancer.impl.ui.askAi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.ai.module.enhancer.ui.InlinePromptsSlot
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class AskAiHubModule : HdpModuleType {

    /**
     * This fixed string is the module's triggerObject value.
     */
    override val triggerObject: String = "ask_zillow_ai_hub_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        InlinePromptsSlot()
    }
}
