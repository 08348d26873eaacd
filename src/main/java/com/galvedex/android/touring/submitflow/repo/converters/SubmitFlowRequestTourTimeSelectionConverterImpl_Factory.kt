/*
 * A Dagger factory for SubmitFlowRequestTourTimeSelectionConverterImpl that takes its availability
 * converter from a Provider and builds the converter through newInstance.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import dagger.internal.Factory
import javax.inject.Provider

public class SubmitFlowRequestTourTimeSelectionConverterImpl_Factory(
    private val tourAvailabilityConverter: Provider<TourAvailabilityDataConverter>,
) : Factory<SubmitFlowRequestTourTimeSelectionConverterImpl> {
    /**
     * Calls the provider and builds a new converter on each get.
     */
    override fun `get`(): SubmitFlowRequestTourTimeSelectionConverterImpl =
        newInstance(tourAvailabilityConverter.`get`())

    public companion object {
        @JvmStatic
        public fun create(tourAvailabilityConverter: Provider<TourAvailabilityDataConverter>):
            SubmitFlowRequestTourTimeSelectionConverterImpl_Factory =
            SubmitFlowRequestTourTimeSelectionConverterImpl_Factory(tourAvailabilityConverter)

        // Builds the converter directly from a ready availability converter, without a Provider.
        @JvmStatic
        public fun newInstance(tourAvailabilityConverter: TourAvailabilityDataConverter):
            SubmitFlowRequestTourTimeSelectionConverterImpl =
            SubmitFlowRequestTourTimeSelectionConverterImpl(tourAvailabilityConverter)
    }
}
