package com.galvedex.android.newcon.tourform.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newcon.tourform.ui.impl.TourFormHdpHubModule
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState
import javax.inject.Inject

/**
 * Makes the new-construction tour form's hub module for a listing page from the widget's state.
 */
class TourFormHdpHubModuleFactory @Inject constructor() {
    fun create(state: TourFormHdpWidgetState): HdpModuleType = TourFormHdpHubModule(state)
}
