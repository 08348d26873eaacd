package com.galvedex.android.hdp.quickview.ui

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * The quick view: the at-a-glance hub and, when present, the facts and features spoke.
 */
data class QuickViewState(
    val atAGlanceState: HdpUiStateResult<AtAGlanceState>,
    val factsAndFeaturesState: HdpUiStateResult<FactsAndFeaturesState>? = null,
)
