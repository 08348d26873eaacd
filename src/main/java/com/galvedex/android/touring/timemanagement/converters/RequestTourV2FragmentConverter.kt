/*
 * Turns a RequestTourV2Fragment GraphQL fragment into RequestTourV2ModuleData by copying the title
 * and passing each nested fragment to its own injected converter. The primary CTA is converted
 * under the fixed module tag "myAgentRequestTour". The itineraries section is optional and is
 * converted only when the fragment carries it.
 */
package com.galvedex.android.touring.timemanagement.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourPropertyDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowRequestTourTimeSelectionConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTourItinerariesConverter
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

class RequestTourV2FragmentConverter @Inject constructor(
    private val propertyConverter: SubmitFlowRequestTourPropertyDataConverter,
    private val timeSelectionConverter: SubmitFlowRequestTourTimeSelectionConverter,
    private val ctaConverter: SubmitFlowCtaConverter,
    private val tourItinerariesConverter: SubmitFlowTourItinerariesConverter,
) : GtaCoreGqlDataConverter<RequestTourV2Fragment, RequestTourV2ModuleData> {

    /**
     * Property, time selection and primary CTA are reached through plain member access, so their
     * types are non-null and every fragment must supply them; only tourItineraries is read through
     * a null-safe call.
     */
    override fun convert(data: RequestTourV2Fragment): RequestTourV2ModuleData {
        return RequestTourV2ModuleData(
            title = data.title,
            propertyData = propertyConverter.convert(data.property.requestTourPropertyFragment),
            timeSelectionData = timeSelectionConverter.convert(data.timeSelection.timeSelectionFragment),
            primaryCTA = ctaConverter.convert(
                fragment = data.primaryCTA.submitFlowCTAFragment,
                moduleTag = "myAgentRequestTour"
            ),
            tourItineraries = data.tourItineraries?.let {
                tourItinerariesConverter.convert(it)
            }
        )
    }
}
