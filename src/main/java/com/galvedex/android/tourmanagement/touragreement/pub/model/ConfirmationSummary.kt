/*
 * Turns a GraphQL service-agreement view module into one flat, immutable summary for the agreement
 * confirmation screen. The secondary constructor reads the module's confirmation-summary fragment
 * through its type-specific branches (confirmation details, agreement summary, agent summary, FAQ,
 * document viewer), and each field comes from exactly one branch. A field is null whenever its
 * branch or any link in its path is absent. Photo formats are mapped through the companion's
 * converter.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormat
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/**
 * Every field is nullable, and as a data class, equality and copy cover all constructor
 * properties, including the private agentName.
 */
data class ConfirmationSummary(
    val body: TmpTextModuleFragment?,
    val heading: TmpTextModuleFragment?,
    val photo: TourListPhoto?,
    val primaryCTA: CtaAction?,
    val secondaryCTA: CtaAction?,
    val buyerName: String?,
    val genericBody: String?,
    private val agentName: String?,
    val agentBody: String?,
    val agentActionUrl: String?,
    val faqHeading: String?,
    val faqQuestions: List<FaqQuestion>?,
    val documentUrl: String?
) {
    /**
     * The photo is built only when the formats list itself is present, so an empty list still
     * gives a photo with no formats. For the agent name, a URL ending in "/contactAgentScreen"
     * yields "contactAgent". A URL with no "/" keeps the whole string, and a segment without
     * "Screen" is kept whole. agentActionUrl reads the same URL unchanged.
     */
    constructor(gql: ServiceAgreementViewFragment.Module) : this(
        body = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewConfirmationSummary?.agreementViewConfirmationDetailsFragment?.body?.tmpTextModuleFragment,
        heading = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewConfirmationSummary?.agreementViewConfirmationDetailsFragment?.heading?.tmpTextModuleFragment,
        photo = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewConfirmationSummary?.agreementViewConfirmationDetailsFragment?.photo?.tourViewModulePhotoFragment?.let { photoFragment ->
            photoFragment.formats?.let { formats ->
                TourListPhoto(
                    formats = formats.map { format ->
                        TourListPhotoFormat(
                            type = convert(format.tourViewModulePhotoFormatFragment.type),
                            url = format.tourViewModulePhotoFormatFragment.url
                        )
                    },
                    label = photoFragment.label
                )
            }
        },
        primaryCTA = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewConfirmationSummary?.agreementViewConfirmationDetailsFragment?.primaryCTA?.cTAFragment?.let {
            // Wraps the CTA fragment only when present; otherwise primaryCTA stays null rather
            // than holding an empty action.
            CtaAction(it)
        },
        secondaryCTA = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewConfirmationSummary?.agreementViewConfirmationDetailsFragment?.secondaryCTA?.cTAFragment?.let {
            // Same rule as the primary CTA: secondaryCTA is null when the fragment is missing.
            CtaAction(it)
        },
        buyerName = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewAgreementSummary?.agreementSummaryDetailsFragment?.buyerName?.label?.text,
        genericBody = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewAgreementSummary?.agreementSummaryDetailsFragment?.genericBody?.text,
        // The agent name is the last path segment of the agent action URL, up to "Screen"
        agentName = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewAgentSummary?.agentSummaryFragment?.agentName?.action?.agentActionFragment?.onTourViewExternalNavigationAction?.url
            ?.substringAfterLast("/")?.substringBefore("Screen"),
        agentBody = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewAgentSummary?.agentSummaryFragment?.body?.text,
        agentActionUrl = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewAgentSummary?.agentSummaryFragment?.agentName?.action?.agentActionFragment?.onTourViewExternalNavigationAction?.url,
        faqHeading = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewFAQ?.agreementViewFAQFragment?.heading?.text,
        faqQuestions = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewFAQ?.agreementViewFAQFragment?.questions
            ?.mapNotNull { question ->
                question.heading?.text?.let { heading ->
                    question.body?.text?.let {
                        // mapNotNull drops any question that lacks heading text or body text. The
                        // heading becomes the question and the body becomes the answer.
                        FaqQuestion(heading, it)
                    }
                }
            },
        documentUrl = gql.agreementViewConfirmationSummaryFragment?.onAgreementViewDocumentViewer?.agreementViewDocumentViewerFragment?.documentUrl
    )

    /**
     * Holds one complete FAQ entry; both strings are non-null because incomplete entries are
     * filtered out while parsing.
     */
    data class FaqQuestion(val question: String, val answer: String)

    companion object {
        // SVG maps to SVG, and every other value, including any type added to the schema later,
        // falls back to PNG.
        private fun convert(type: TourViewModulePhotoFormatType): TourListPhotoFormatType = when (type) {
            TourViewModulePhotoFormatType.SVG -> TourListPhotoFormatType.SVG
            else -> TourListPhotoFormatType.PNG
        }
    }
}
