/*
 * Combines the converted module list with optional property data into one
 * SubmitFlowNextModulesResult.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SubmitFlowResultConverter @Inject constructor(
    private val moduleDataConverter: SubmitFlowModuleDataConverter,
    private val propertyFragmentConverter: SubmitFlowPropertyFragmentConverter
) : GtaCoreGqlDataConverter<SubmitFlowQuery.Data, SubmitFlowNextModulesResult> {

    /**
     * Module conversion always runs, even with no property, and then gives an empty list. Property
     * data is converted only when both the property and its submit-flow fragment are present;
     * otherwise it is null while modules may still be filled.
     */
    override fun convert(data: SubmitFlowQuery.Data): SubmitFlowNextModulesResult {
        val modules = moduleDataConverter.convert(data)
        val property = data.property
        val propertyFragment = property?.submitFlowPropertyFragment

        val propertyData = if (property != null && propertyFragment != null) {
            propertyFragmentConverter.convert(propertyFragment)
        } else null

        return SubmitFlowNextModulesResult(modules, propertyData)
    }
}
