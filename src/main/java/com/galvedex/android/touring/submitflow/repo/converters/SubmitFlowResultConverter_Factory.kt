/*
 * Dagger factory for SubmitFlowResultConverter, built from providers of its module-data and
 * property-fragment converters. create only stores the providers; get resolves both and builds the
 * converter through newInstance.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SubmitFlowResultConverter_Factory(
    private val moduleDataConverter: Provider<SubmitFlowModuleDataConverter>,
    private val propertyFragmentConverter: Provider<SubmitFlowPropertyFragmentConverter>
) : Factory<SubmitFlowResultConverter> {
    /**
     * Each call resolves both providers and builds a new result converter.
     */
    override fun get(): SubmitFlowResultConverter = newInstance(
        moduleDataConverter = moduleDataConverter.get(),
        propertyFragmentConverter = propertyFragmentConverter.get()
    )

    companion object {
        // Wraps the providers without resolving them, so nothing is constructed until get runs.
        @JvmStatic
        fun create(
            moduleDataConverter: Provider<SubmitFlowModuleDataConverter>,
            propertyFragmentConverter: Provider<SubmitFlowPropertyFragmentConverter>
        ): SubmitFlowResultConverter_Factory = SubmitFlowResultConverter_Factory(moduleDataConverter, propertyFragmentConverter)

        // Named arguments tie each value to its parameter, because the two parameters have
        // different types and either can be matched by name.
        @JvmStatic
        fun newInstance(
            moduleDataConverter: SubmitFlowModuleDataConverter,
            propertyFragmentConverter: SubmitFlowPropertyFragmentConverter
        ): SubmitFlowResultConverter = SubmitFlowResultConverter(
            moduleDataConverter = moduleDataConverter,
            propertyFragmentConverter = propertyFragmentConverter
        )
    }
}
