/*
 * Shows the form UI's no-agent confirmation content as a bottom-sheet module, with no state or
 * events of its own.
 */
package com.galvedex.android.hdp.touring.myagent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.myagent.inlinecontactform.MyAgentContactAgentFormUi

class MyAgentPostSubmitConfirmationModule(
    private val ui: MyAgentContactAgentFormUi
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit
    ) {
        // Every parameter is ignored, including modifier and eventHandler, so this content neither
        // gets the host's modifier nor emits HdpUserEvents.
        ui.NoAgentConfirmationContent()
    }
}
