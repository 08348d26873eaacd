/*
 * Declares one conversion from a SubmitFlowModuleErrorFragment query result into the
 * SubmitFlowModuleError model, leaving the mapping to implementations.
 */
package com.galvedex.android.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment

interface SubmitFlowModuleErrorConverter {
    fun convert(fragment: SubmitFlowModuleErrorFragment): SubmitFlowModuleError
}
