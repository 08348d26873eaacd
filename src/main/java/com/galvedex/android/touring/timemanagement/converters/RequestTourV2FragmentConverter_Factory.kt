/*
 * Dagger factory that builds RequestTourV2FragmentConverter from providers of its four
 * sub-converters. The DI graph obtains the factory through create, and get then resolves each
 * provider and forwards the results to newInstance. newInstance calls the constructor directly, so
 * its arguments must stay in constructor order: property, time selection, CTA, itineraries.
 */
package com.galvedex.android.touring.timemanagement.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourPropertyDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourTimeSelectionConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTourItinerariesConverter
import dagger.internal.Factory
import javax.inject.Provider

class RequestTourV2FragmentConverter_Factory(
    private val propertyConverter: Provider<SubmitFlowRequestTourPropertyDataConverter>,
    private val timeSelectionConverter: Provider<SubmitFlowRequestTourTimeSelectionConverter>,
    private val ctaConverter: Provider<SubmitFlowCtaConverter>,
    private val tourItinerariesConverter: Provider<SubmitFlowTourItinerariesConverter>,
) : Factory<RequestTourV2FragmentConverter> {
    /**
     * Calls get on all four providers on every call to this method, so the scope each provider is
     * bound in decides whether the converters are shared between instances.
     */
    override fun get(): RequestTourV2FragmentConverter = newInstance(
        propertyConverter.get(),
        timeSelectionConverter.get(),
        ctaConverter.get(),
        tourItinerariesConverter.get()
    )

    companion object {
        // Only stores the providers, without resolving them; they are resolved later, when get
        // runs.
        @JvmStatic
        fun create(
            propertyConverter: Provider<SubmitFlowRequestTourPropertyDataConverter>,
            timeSelectionConverter: Provider<SubmitFlowRequestTourTimeSelectionConverter>,
            ctaConverter: Provider<SubmitFlowCtaConverter>,
            tourItinerariesConverter: Provider<SubmitFlowTourItinerariesConverter>,
        ): RequestTourV2FragmentConverter_Factory = RequestTourV2FragmentConverter_Factory(
            propertyConverter,
            timeSelectionConverter,
            ctaConverter,
            tourItinerariesConverter
        )

        // Also usable without providers, for example in tests, because it takes the converters
        // themselves and passes them straight to the constructor.
        @JvmStatic
        fun newInstance(
            propertyConverter: SubmitFlowRequestTourPropertyDataConverter,
            timeSelectionConverter: SubmitFlowRequestTourTimeSelectionConverter,
            ctaConverter: SubmitFlowCtaConverter,
            tourItinerariesConverter: SubmitFlowTourItinerariesConverter,
        ): RequestTourV2FragmentConverter = RequestTourV2FragmentConverter(
            propertyConverter,
            timeSelectionConverter,
            ctaConverter,
            tourItinerariesConverter
        )
    }
}
