package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowTip
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment

/**
 * Converts a submit flow tip from the graph into the flow's model.
 */
interface SubmitFlowTipConverter {
    fun convert(fragment: SubmitFlowTipFragment, moduleTag: String): SubmitFlowTip
}
