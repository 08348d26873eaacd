/*
 * Maps the GraphQL non-confirmation upsell fragment into the NonConfirmationModuleData model. The
 * single convert method walks the fragment's contact-agent, financing and top-level parts. Icons,
 * the finance logo, the CTA and clickstream metadata go through the injected submit-flow
 * converters, and text fields are copied as they are. The class holds no state of its own besides
 * those four converters, which are only read.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowIndexRange
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationAffordabilityStepData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationContactAgentData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationFinancingData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * The four sub-converters are supplied by the caller; each one handles a single kind of shared
 * submit-flow fragment, and this class only arranges their outputs into the module data.
 */
class NonConfirmationFragmentConverter(
    private val iconConverter: SubmitFlowIconConverter,
    private val photoConverter: SubmitFlowPhotoConverter,
    private val ctaConverter: SubmitFlowCtaConverter,
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter
) : GtaCoreGqlDataConverter<NonConfirmationUpsellFragment, NonConfirmationModuleData> {
    /**
     * Every icon, CTA and clickstream conversion is given the same module tag,
     * "nonConfirmationUpsellPage". The photo converter receives only the first image format of the
     * finance logo, or null when the logo or its format list is missing or empty. Its result is
     * cast to SubmitFlowPhoto, so that converter must return one for this call to complete. A null
     * icon result falls back to SubmitFlowIcon.Unknown rather than failing.
     */
    override fun convert(data: NonConfirmationUpsellFragment): NonConfirmationModuleData {

        // The phone-number range is given as start and length; its end (exclusive, as the card
        // reads it) is the start plus the length.
        return NonConfirmationModuleData(
            title = data.title,
            contactAgent = NonConfirmationContactAgentData(
                heading = data.contactAgent.heading,
                subheading = data.contactAgent.subheading,
                phoneNumberIndices = SubmitFlowIndexRange(
                    startIndex = data.contactAgent.phoneNumberIndices.startIndex,
                    endIndex = data.contactAgent.phoneNumberIndices.startIndex + data.contactAgent.phoneNumberIndices.length
                ),
                headingIcon = iconConverter.convert(
                    data.contactAgent.headingIcon,
                    "nonConfirmationUpsellPage"
                ) ?: SubmitFlowIcon.Unknown,
                clickstreamMetadata = clickstreamDataConverter.convert(
                    data.contactAgent.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
                    "nonConfirmationUpsellPage"
                )
            ),
            financing = NonConfirmationFinancingData(
                financeLogo = photoConverter.convert(
                    data.financing.financeLogo?.format?.firstOrNull()?.submitFlowImageFormatFragment
                ) as SubmitFlowPhoto,
                affordabilityTitle = data.financing.affordabilityTitle,
                affordabilitySteps = data.financing.affordabilitySteps.map {
                    // Each affordability step keeps its text unchanged and gets its icon through
                    // the same converter and tag as the heading icon, with the same Unknown
                    // fallback. Step order follows the fragment's list.
                    NonConfirmationAffordabilityStepData(
                        stepIcon = iconConverter.convert(
                            data = it.stepIcon,
                            moduleTag = "nonConfirmationUpsellPage"
                        ) ?: SubmitFlowIcon.Unknown,
                        stepInformation = it.stepInformation
                    )
                } as ArrayList<NonConfirmationAffordabilityStepData>,
                primaryCta = ctaConverter.convert(
                    data.financing.primaryCTA.submitFlowCTAFragment,
                    "nonConfirmationUpsellPage"
                ),
                finePrint = data.financing.finePrint
            ),
            pageTransitionText = data.pageTransitionText,
            clickstreamMetadata = clickstreamDataConverter.convert(
                data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
                "nonConfirmationUpsellPage"
            )
        )
    }
}
