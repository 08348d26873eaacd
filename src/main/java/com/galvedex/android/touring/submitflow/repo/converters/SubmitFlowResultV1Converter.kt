/*
 * Maps the V1 submit-flow query result to the next-modules result. Components now sit inside a
 * wrapper object. The converted property data is also given the viewer's name and email when a
 * viewer fragment is present.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleDataConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converter for [SubmitFlowQueryV1Query.Data] to [SubmitFlowNextModulesResult]
 */
class SubmitFlowResultV1Converter(
    private val moduleDataConverter: SubmitFlowModuleDataConverter,
    private val propertyFragmentConverter: SubmitFlowPropertyFragmentConverter,
    private val loginManager: LoginManagerInterface,
) : GtaCoreGqlDataConverter<SubmitFlowQueryV1Query.Data, SubmitFlowNextModulesResult> {

    override fun convert(data: SubmitFlowQueryV1Query.Data): SubmitFlowNextModulesResult {
        // A missing property, wrapper or component list gives an empty module list; otherwise null
        // components are skipped and the rest are flattened in order.
        return SubmitFlowNextModulesResult(
            modules = data.property?.nextSubmitFlowComponentsV1?.components?.mapNotNull {
                it?.let { component ->
                    moduleDataConverter.convert(component.submitFlowComponentsFragment)
                }
            }?.flatten() ?: emptyList(),
            propertyData = data.property?.submitFlowPropertyFragment?.let {
                // copy sets viewerData from the viewer fragment, or to null when there is none.
                // The name falls back to an empty string. The email falls back first to the
                // logged-in user's email and then to an empty string.
                propertyFragmentConverter.convert(it)?.copy(
                    viewerData = data.viewer?.viewerInfoFragment?.let { fragment ->
                        ZgFormContactFormViewerData(
                            name = fragment.name ?: "",
                            email = fragment.email ?: loginManager.getUserEmail() ?: ""
                        )
                    },
                )
            },
        )
    }
}
