/*
 * Wraps a prebuilt widget state as a module the hub framework can render, identified by a fixed
 * trigger string. The state is fixed at construction, so new data needs a new module instance.
 */
package com.galvedex.android.newcon.tourform.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newcon.tourform.ui.impl.composable.TourFormHdpWidgetContent
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState

class TourFormHdpHubModule(
    private val state: TourFormHdpWidgetState,
) : HdpModuleType {
    override val triggerObject: String = "tour_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSelectionChanged: ((index: Int, subIndex: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // Events raised by the content go straight to the framework's handler, so this module
        // holds nothing beyond its state.
        TourFormHdpWidgetContent(state, eventHandler, modifier)
    }
}
