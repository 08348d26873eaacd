/*
 * Turns the optional tour-itineraries part of a RequestTourV2Fragment into
 * SubmitFlowTourItineraries, producing one itinerary card for each card in the fragment. Anvil
 * binds it as the app-scoped SubmitFlowTourItinerariesConverter, which is how
 * RequestTourV2FragmentConverter receives it. Tag icons go through the icon converter, and
 * clickstream metadata goes through the clickstream converter, both under the module tag
 * "myAgentRequestTourItineraryCard".
 */
package com.galvedex.android.touring.timemanagement.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTourItinerariesConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowAppearanceEnum
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowTag
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraries
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraryCard
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourItineraryDetails
import com.galvedex.android.touring.zggraph.fragment.RequestTourV2Fragment
import com.galvedex.android.touring.zggraph.fragment.TourItineraryListFragment
import javax.inject.Inject

/**
 * Anvil binds this class to SubmitFlowTourItinerariesConverter in AppScope, so code that injects
 * the interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowTourItinerariesConverterImpl @Inject constructor(
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
    private val iconConverter: SubmitFlowIconConverter,
) : SubmitFlowTourItinerariesConverter {

    override fun convert(data: RequestTourV2Fragment.TourItineraries): SubmitFlowTourItineraries {
        // run makes the list fragment the receiver, so heading, subheading and tourItineraryCards
        // below refer to the fragment's own fields.
        return data.tourItineraryListFragment.run {
            SubmitFlowTourItineraries(
                heading = heading,
                subheading = subheading,
                tourItineraryCards = tourItineraryCards.map {
                    // The output keeps the same order and count as the input cards; an empty card
                    // list gives an empty tourItineraryCards list.
                    SubmitFlowTourItineraryCard(
                        date = it.date,
                        dateTime = it.dateTime,
                        isSelected = it.isSelected,
                        selectionDisclaimer = it.selectionDisclaimer,
                        startTime = it.startTime,
                        tags = it.tags.map { tag ->
                            SubmitFlowTag(
                                label = tag.label,
                                icon = tag.icon?.let { fragment ->
                                    iconConverter.convert(
                                        data = fragment,
                                        moduleTag = "myAgentRequestTourItineraryCard"
                                    )
                                } ?: SubmitFlowIcon.Unknown,
                                colorTheme = SubmitFlowAppearanceEnum.PURPLE
                            )
                        },
                        tourItineraryDetails = SubmitFlowTourItineraryDetails(
                            eyebrow = it.tourViewTourItineraryDetails.eyebrow?.text,
                            heading = it.tourViewTourItineraryDetails.heading?.text,
                            subheading = it.tourViewTourItineraryDetails.subheading?.text,
                            location = it.tourViewTourItineraryDetails.location?.text,
                            propertyPhotoStack = it.tourViewTourItineraryDetails.propertyPhotoStack.convertToList()
                        ),
                        clickstreamMetadata = clickstreamDataConverter.convert(
                            clickstreamMetadata = it.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
                            moduleTag = "myAgentRequestTourItineraryCard",
                        )
                    )
                }
            )
        }
    }

    /**
     * Each photo with formats contributes only the url of its first format; a photo without
     * formats is skipped. For example, three photos with two
     * formats each give a three-item list.
     */
    private fun TourItineraryListFragment.PropertyPhotoStack?.convertToList(): List<String> {
        // A null photo stack gives an empty list instead of null.
        this ?: return emptyList()

        // A stack whose photos list is null also gives an empty list, so callers never receive
        // null here.
        return this.photos?.mapNotNull { photo ->
            photo.formats.firstOrNull()?.url
        } ?: emptyList()
    }
}
