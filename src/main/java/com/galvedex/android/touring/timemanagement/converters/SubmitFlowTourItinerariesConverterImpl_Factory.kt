/*
 * Dagger factory that builds SubmitFlowTourItinerariesConverterImpl from providers of its
 * clickstream and icon converters. create stores the two providers, and get resolves both on each
 * call before handing them to newInstance. The arguments are passed in constructor order:
 * clickstream converter first, icon converter second.
 */
package com.galvedex.android.touring.timemanagement.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import dagger.internal.Factory
import javax.inject.Provider

class SubmitFlowTourItinerariesConverterImpl_Factory(
    private val clickstreamDataConverter: Provider<SubmitFlowClickstreamDataConverter>,
    private val iconConverter: Provider<SubmitFlowIconConverter>,
) : Factory<SubmitFlowTourItinerariesConverterImpl> {
    /**
     * Both providers are resolved again on every call, so whether instances share converters
     * depends on how those providers are scoped.
     */
    override fun get(): SubmitFlowTourItinerariesConverterImpl = newInstance(
        clickstreamDataConverter.get(),
        iconConverter.get()
    )

    companion object {
        @JvmStatic
        fun create(
            clickstreamDataConverter: Provider<SubmitFlowClickstreamDataConverter>,
            iconConverter: Provider<SubmitFlowIconConverter>,
        ): SubmitFlowTourItinerariesConverterImpl_Factory = SubmitFlowTourItinerariesConverterImpl_Factory(
            clickstreamDataConverter, iconConverter
        )

        // Builds the converter straight from the given converters, skipping the providers, so
        // callers must pass them in constructor order.
        @JvmStatic
        fun newInstance(
            clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
            iconConverter: SubmitFlowIconConverter,
        ): SubmitFlowTourItinerariesConverterImpl = SubmitFlowTourItinerariesConverterImpl(
            clickstreamDataConverter, iconConverter
        )
    }
}
