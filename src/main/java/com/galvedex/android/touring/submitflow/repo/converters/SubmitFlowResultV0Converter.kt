/*
 * Maps the V0 submit-flow query result to the next-modules result, sending components to the
 * module converter and the property fragment to SubmitFlowPropertyFragmentConverter.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converter for [SubmitFlowQueryV0Query.Data] to [SubmitFlowNextModulesResult]
 */
class SubmitFlowResultV0Converter(
    private val moduleDataConverter: SubmitFlowModuleDataConverter,
    private val propertyFragmentConverter: SubmitFlowPropertyFragmentConverter,
) : GtaCoreGqlDataConverter<SubmitFlowQueryV0Query.Data, SubmitFlowNextModulesResult> {

    override fun convert(data: SubmitFlowQueryV0Query.Data): SubmitFlowNextModulesResult {
        // Null components are skipped. Each remaining component yields a list, and the lists are
        // flattened in order, so [A, null, B] with A giving [m1, m2] and B giving [m3] becomes
        // [m1, m2, m3]. A missing property or component list gives an empty list, and a missing
        // property fragment gives null propertyData.
        return SubmitFlowNextModulesResult(
            modules = data.property?.nextSubmitFlowComponents?.mapNotNull {
                it?.let { component ->
                    moduleDataConverter.convert(component.submitFlowComponentsFragment)
                }
            }?.flatten() ?: emptyList(),
            propertyData = data.property?.submitFlowPropertyFragment?.let {
                propertyFragmentConverter.convert(it)
            },
        )
    }
}
