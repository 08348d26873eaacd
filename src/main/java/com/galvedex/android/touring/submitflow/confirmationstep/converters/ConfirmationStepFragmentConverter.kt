/*
 * Maps a ConfirmationStepFragment GraphQL result into ConfirmationStepModuleData for the
 * confirmation step. The public convert fills the top-level fields and hands the optional tour
 * itinerary and agent card to two private convert overloads, which Kotlin chooses by argument
 * type. Icons, CTAs, photos and clickstream metadata go to the four injected converters, and every
 * icon, CTA and clickstream call receives the same trackingViewSection constant. Many missing
 * optional strings and lists are replaced with empty values, so most nested fields reach callers
 * as non-null.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowAgentCardData
import com.galvedex.android.submitflow.repo.models.SubmitFlowAgentData
import com.galvedex.android.submitflow.repo.models.SubmitFlowAppearanceEnum
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowTag
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepFontWeightAttribute
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleText
import com.galvedex.android.touring.submitflow.confirmationstep.touritinerary.ConfirmationStepTourItinerary
import com.galvedex.android.touring.submitflow.confirmationstep.touritinerary.ConfirmationStepTourItineraryDetails
import com.galvedex.android.touring.submitflow.confirmationstep.touritinerary.ConfirmationStepTourItineraryTour
import com.galvedex.android.touring.zggraph.fragment.ConfirmationStepFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

/**
 * Section name passed with every icon, CTA and clickstream conversion in this file.
 */
private const val trackingViewSection = "nsfConfirmationStep"

/*
This class converts the GraphQL response data {@link ConfirmationStepFragment} into instance of {@link ConfirmationStepModuleData}
 */
class ConfirmationStepFragmentConverter @Inject constructor(
    private val iconConverter: SubmitFlowIconConverter,
    private val ctaConverter: SubmitFlowCtaConverter,
    private val photoConverter: SubmitFlowPhotoConverter,
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter
):
    GtaCoreGqlDataConverter<ConfirmationStepFragment, ConfirmationStepModuleData> {
    /**
     * Builds the whole result in one constructor call; the icon converter can return null, and
     * that case falls back to SubmitFlowIcon.Unknown so confirmationIcon is never null.
     */
    override fun convert(data: ConfirmationStepFragment): ConfirmationStepModuleData {
        return ConfirmationStepModuleData(
            title = data.title,
            confirmationIcon = iconConverter.convert(data.confirmationIcon, trackingViewSection) ?: SubmitFlowIcon.Unknown,
            confirmationTitle = data.confirmationTitle,
            confirmationText = ConfirmationStepModuleText(
                text = data.confirmationText.text,
                textAttributes = data.confirmationText.textAttributes?.mapNotNull {
                    // Attributes whose onTourViewModuleTextFontWeightAttribute is null are dropped
                    // by returning null from mapNotNull, and after that check the second access
                    // compiles as a smart-cast non-null value. For example, three attributes where
                    // the middle one lacks that field yield a two-element list. A null
                    // textAttributes list becomes an empty list.
                    ConfirmationStepFontWeightAttribute(
                        tokenStartIndex = it.onTourViewModuleTextFontWeightAttribute?.tokenStartIndex ?: return@mapNotNull null,
                        tokenEndIndex = it.onTourViewModuleTextFontWeightAttribute.tokenEndIndex
                    )
                } ?: emptyList()

            ),
            tourItinerary = data.tourItinerary?.let { convert(it) },
            agentCard = data.agentCard?.let { convert(it) },
            clickstreamMetadata = clickstreamDataConverter.convert(data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment, trackingViewSection)
        )
        
    }


    /**
     * A null heading becomes an empty string, while a null photo, phone CTA or message CTA stays
     * null; the agent's name, phone, business name and profile URL are copied through unchanged.
     */
    private fun convert(agentCard: ConfirmationStepFragment.AgentCard): SubmitFlowAgentCardData {
        return SubmitFlowAgentCardData(
            heading = agentCard.heading ?: "",
            agent = SubmitFlowAgentData(
                agentName = agentCard.agent.agentName,
                phoneNumber = agentCard.agent.phoneNumber,
                businessName = agentCard.agent.businessName,
                photo = agentCard.agent.photo?.let {
                    // Only the first image format is converted; an empty format list still calls
                    // the photo converter, passing it null.
                    photoConverter.convert(it.format.firstOrNull()?.submitFlowImageFormatFragment)
                },
                agentProfileUrl = agentCard.agent.agentProfileUrl
            ),
            phoneCTA = agentCard.phoneCTA?.let { ctaConverter.convert(it.submitFlowCTAFragment, trackingViewSection) },
            messageCTA = agentCard.messageCTA?.let { ctaConverter.convert(it.submitFlowCTAFragment, trackingViewSection) },
        )
    }

    /**
     * Both details and tours are read from the nested tourViewTourItineraryCard; null details
     * stays null, while a null tours list becomes an empty list.
     */
    private fun convert(tourItinerary: ConfirmationStepFragment.TourItinerary): ConfirmationStepTourItinerary {
        return ConfirmationStepTourItinerary(
            details = tourItinerary.tourViewTourItineraryCard.details?.let {
                // Each missing text part becomes an empty string, so the details object always
                // holds four non-null strings.
                ConfirmationStepTourItineraryDetails(
                    eyebrow = it.eyebrow?.text ?: "",
                    heading = it.heading?.text ?: "",
                    subheading = it.subheading?.text ?: "",
                    location = it.location?.text ?: "",
                )
            },
            tours = tourItinerary.tourViewTourItineraryCard.tours?.map {
                // The tag icon is always Unknown here, and the appearance name is upper-cased
                // before the safeValueOf lookup, so a null appearance passes an empty string. The
                // photo URL comes from the first property photo format, or is null when there is
                // no photo or no format.
                ConfirmationStepTourItineraryTour(
                    heading = it.heading?.text ?: "",
                    subheading = it.subheading?.text ?: "",
                    tag = it.tag?.let { tag ->
                        SubmitFlowTag(
                            label = tag.content?.onTourViewModuleText?.text ?: "",
                            icon = SubmitFlowIcon.Unknown,
                            colorTheme = SubmitFlowAppearanceEnum.safeValueOf(tag.appearance?.name?.uppercase() ?: "")
                        )
                    },
                    photoUrl = it.propertyPhoto?.formats?.firstOrNull()?.url
                )
            } ?: emptyList()
        )
    }

}
