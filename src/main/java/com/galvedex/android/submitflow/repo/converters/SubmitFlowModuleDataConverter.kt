package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment

/**
 * Converts one submit flow component from the graph into the module data of every fragment it
 * carries.
 */
interface SubmitFlowModuleDataConverter {
    fun convert(data: SubmitFlowComponentsFragment): List<SubmitFlowModuleData>
}
