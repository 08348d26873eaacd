/*
 * Turns a ClickStreamModel into a Clickstream schema object by driving the schema's generated
 * builders. buildClickStream always fills the envelope, trigger and semantic parts from the
 * model's three fixed blocks. It then looks at six optional contextual blocks and attaches a
 * converted schema only for those that are non-null. Each private to* helper starts a fresh
 * builder, copies the matching fields across and builds it. The only conversions beyond plain
 * copying are lot ids turned into strings. The mapper keeps no state between calls.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContactRequestFormLite
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails
import com.galvedex.android.zganalytics.schema.v2.PersonalizedPaymentModalDetails
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Has no fields, so a single instance can be reused for any number of conversions; every call
 * works only on its argument.
 */
class ClickStreamModelMapper {
    /**
     * The builder returned by the first chain is kept in clickStream, and the later setter calls
     * discard their return values. This relies on each setter changing that same builder rather
     * than returning a new one.
     */
    fun buildClickStream(model: ClickStreamModel): Clickstream {
        val clickStream = Clickstream.Builder()
            .envelope(toEnvelope(model.envelopeBlock))
            .clickstreamTrigger(toClickStreamTrigger(model.triggerBlock))
            .semantic(toSemantic(model.semanticBlock))

        // Contextual schemas lives here

        model.contextualSchemaBlocks.propertyInformationLite?.let { propertyInformationLite ->
            clickStream.propertyInformation(
                toPropertyInfo(propertyInformationLite)
            )
        }

        // Each optional block is checked on its own, and a null block leaves its builder field
        // untouched. A model with no contextual blocks therefore still yields a Clickstream
        // holding only envelope, trigger and semantic. With only buildingInfoLite present, only
        // buildingInfo is added on top of those three.
        model.contextualSchemaBlocks.buildingInfoLite?.let { buildingInfoLite ->
            clickStream.buildingInfo(
                toBuildingInfo(buildingInfoLite)
            )
        }

        // Every contextual block writes a different builder field, so moving these blocks around
        // does not change the built result.
        model.contextualSchemaBlocks.hdpMortgageRowDetails?.let {
            clickStream.hdpMortgageRowDetails(
                toHdpMortgageDetails(it)
            )
        }

        model.contextualSchemaBlocks.financingCta?.let {
            clickStream.financingCTA(
                toFinancingCta(it)
            )
        }

        model.contextualSchemaBlocks.personalizedPaymentModalDetailsLite?.let {
            clickStream.personalizedPaymentModalDetails(
                toPersonalizedPaymentModalDetails(it)
            )
        }

        model.contextualSchemaBlocks.contactRequestFormLite?.let {
            clickStream.contactRequestForm(
                toContactRequestForm(it)
            )
        }

        // Built only after all present blocks are attached; any block set after this call would
        // not appear in the returned Clickstream.
        return clickStream.build()
    }

    /**
     * Copies the four template and type ids with their version ids unchanged; no field is checked
     * or defaulted here.
     */
    private fun toEnvelope(envelopeBlock: EnvelopeBlock): Envelope {
        return Envelope.Builder()
            .eventTemplateId(envelopeBlock.eventTemplateId)
            .eventTemplateVersionId(envelopeBlock.eventTemplateVersionId)
            .eventTypeId(envelopeBlock.eventTypeId)
            .eventTypeVersionId(envelopeBlock.eventTypeVersionId)
            .build()
    }

    /**
     * The model's trigger fields map onto the schema's ...Nm setters by position in meaning (type,
     * location, source, object), and referralUrl is passed through as given.
     */
    private fun toClickStreamTrigger(triggerBlock: TriggerBlock): ClickstreamTrigger {
        return ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerBlock.triggerType)
            .triggerLocationNm(triggerBlock.triggerLocation)
            .triggerSourceNm(triggerBlock.triggerSource)
            .triggerObjectNm(triggerBlock.triggerObject)
            .referralUrl(triggerBlock.referralUrl)
            .build()
    }

    /**
     * Only the semantic event name and topic tag are carried over.
     */
    private fun toSemantic(semanticBlock: SemanticBlock): Semantic {
        return Semantic.Builder()
            .semanticEventNm(semanticBlock.semanticEventNm)
            .topicTagTxt(semanticBlock.topicTagTxt)
            .build()
    }

    /**
     * Maps the property block. Boolean flags go to the schema's ...Ind setters. palsId feeds the
     * setter spelled palsid, and isTourOwnedByZillow feeds zillowOwnedExpInd.
     */
    private fun toPropertyInfo(
        propertyInfoLite: PropertyInformationLite
    ): PropertyInformation {
        // lotId64 is the only value reshaped here: it is sent as its toString() form, so a lot id
        // of 12345 reaches the schema as the text "12345".
        return PropertyInformation.Builder()
            .zpid(propertyInfoLite.zpid)
            .palsid(propertyInfoLite.palsId)
            .lotId(propertyInfoLite.lotId64.toString())
            .savedInd(propertyInfoLite.isFavorite)
            .imxInd(propertyInfoLite.isImx)
            .imx2Ind(propertyInfoLite.isImx2)
            .tour3dInd(propertyInfoLite.hasTour3d)
            .zillowOwnedExpInd(propertyInfoLite.isTourOwnedByZillow)
            .showcaseHdpInd(propertyInfoLite.isShowcase)
            .roomForRentInd(propertyInfoLite.isRoomForRent)
            .providerListingId(propertyInfoLite.providerListingId)
            .build()
    }

    /**
     * Copies twelve mortgage-row fields one to one, covering payment estimate, personalization
     * flag, experiment names, rate source, and stored credit-score and down-payment values. No
     * conversion or defaulting is applied.
     */
    private fun toHdpMortgageDetails(hdpMortgageRowDetailsLite: HdpMortgageRowDetailsLite) : HdpMortgageRowDetails {
        return HdpMortgageRowDetails.Builder()
            .legalLinkTxt(hdpMortgageRowDetailsLite.legalLinkTxt)
            .disclaimerTxt(hdpMortgageRowDetailsLite.disclaimerTxt)
            .estPaymentAmt(hdpMortgageRowDetailsLite.estPaymentAmt)
            .errorReasonTxt(hdpMortgageRowDetailsLite.errorReasonTxt)
            .estPaymentIsPersonalized(hdpMortgageRowDetailsLite.estPaymentIsPersonalized)
            .experimentTreatmentTxt(hdpMortgageRowDetailsLite.experimentTreatmentTxt)
            .experimentTrialTxt(hdpMortgageRowDetailsLite.experimentTrialTxt)
            .rateSourceTxt(hdpMortgageRowDetailsLite.rateSourceTxt)
            .storedCreditScoreHighAmt(hdpMortgageRowDetailsLite.storedCreditScoreHighAmt)
            .storedCreditScoreLowAmt(hdpMortgageRowDetailsLite.storedCreditScoreLowAmt)
            .storedDownPaymentDollarAmt(hdpMortgageRowDetailsLite.storedDownPaymentDollarAmt)
            .storedDownPaymentPercentAmt(hdpMortgageRowDetailsLite.storedDownPaymentPercentAmt)
            .build()
    }

    /**
     * Copies the nine FinancingCtaLite fields one to one, so any defaults such as empty experiment
     * names must already be present in the lite object.
     */
    private fun toFinancingCta(financingCtaLite: FinancingCtaLite): FinancingCTA {
        return FinancingCTA.Builder()
            .languageOnCtaTxt(financingCtaLite.languageOnCtaTxt)
            .ctaDestinationTxt(financingCtaLite.ctaDestinationTxt)
            .estPaymentAmt(financingCtaLite.estPaymentAmt)
            .rateSourceTxt(financingCtaLite.rateSourceTxt)
            .disclaimerTxt(financingCtaLite.disclaimerTxt)
            .experimentTrialTxt(financingCtaLite.experimentTrialTxt)
            .experimentTreatmentTxt(financingCtaLite.experimentTreatmentTxt)
            .propensityDecileNb(financingCtaLite.propensityDecileNb)
            .ctaDestNameTxt(financingCtaLite.ctaDestNameTxt)
            .build()
    }

    /**
     * Copies eighteen fields one to one. The stored... and input... down-payment and credit-score
     * values are kept as separate schema fields rather than merged.
     */
    private fun toPersonalizedPaymentModalDetails(personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite) : PersonalizedPaymentModalDetails {
        return PersonalizedPaymentModalDetails.Builder()
            .estPaymentAmt(personalizedPaymentModalDetailsLite.estPaymentAmt)
            .estPaymentIsPersonalized(personalizedPaymentModalDetailsLite.estPaymentIsPersonalized)
            .storedDownPaymentDollarAmt(personalizedPaymentModalDetailsLite.storedDownPaymentDollarAmt)
            .storedDownPaymentPercentAmt(personalizedPaymentModalDetailsLite.storedDownPaymentPercentAmt)
            .storedCreditScoreHighAmt(personalizedPaymentModalDetailsLite.storedCreditScoreHighAmt)
            .storedCreditScoreLowAmt(personalizedPaymentModalDetailsLite.storedCreditScoreLowAmt)
            .rateSourceTxt(personalizedPaymentModalDetailsLite.rateSourceTxt)
            .disclaimerTxt(personalizedPaymentModalDetailsLite.disclaimerTxt)
            .experimentTrialTxt(personalizedPaymentModalDetailsLite.experimentTrialTxt)
            .experimentTreatmentTxt(personalizedPaymentModalDetailsLite.experimentTreatmentTxt)
            .inputDownPaymentPreferenceTxt(personalizedPaymentModalDetailsLite.inputDownPaymentPreferenceTxt)
            .inputDownPaymentDollarAmt(personalizedPaymentModalDetailsLite.inputDownPaymentDollarAmt)
            .inputDownPaymentPercentAmt(personalizedPaymentModalDetailsLite.inputDownPaymentPercentAmt)
            .inputCreditScoreHighAmt(personalizedPaymentModalDetailsLite.inputCreditScoreHighAmt)
            .inputCreditScoreLowAmt(personalizedPaymentModalDetailsLite.inputCreditScoreLowAmt)
            .tooltipLocationTxt(personalizedPaymentModalDetailsLite.tooltipLocationTxt)
            .errorReasonTxt(personalizedPaymentModalDetailsLite.errorReasonTxt)
            .legalLinkTxt(personalizedPaymentModalDetailsLite.legalLinkTxt)
            .build()
    }

    /**
     * Carries over the form title, displayed button and field text, and rentalSubmitId unchanged.
     */
    private fun toContactRequestForm(contactRequestFormLite: ContactRequestFormLite): ContactRequestForm {
        return ContactRequestForm.Builder()
            .titleTxt(contactRequestFormLite.titleTxt)
            .displayedButtonTxt(contactRequestFormLite.displayedButtonTxt)
            .displayedFieldTxt(contactRequestFormLite.displayedFieldTxt)
            .rentalSubmitId(contactRequestFormLite.rentalSubmitId)
            .build()
    }

    /**
     * Maps the building block. Bed, price and square-foot ranges are passed as separate min and
     * max values with no check that min is not above max.
     */
    private fun toBuildingInfo(
        buildingInfoLite: BuildingInfoLite
    ): BuildingInfo {
        // lotId uses a safe call, so a null lotId stays null for the schema instead of becoming
        // text; 987 becomes "987".
        return BuildingInfo.Builder()
            .lotId(buildingInfoLite.lotId?.toString())
            .tourStatusTxt(buildingInfoLite.tourStatus)
            .providerListingId(buildingInfoLite.providerListingId)
            .isPaidInd(buildingInfoLite.isPaid)
            .minBedsCnt(buildingInfoLite.minBedCount)
            .maxBedsCnt(buildingInfoLite.maxBedCount)
            .minPriceAmt(buildingInfoLite.minPrice)
            .maxPriceAmt(buildingInfoLite.maxPrice)
            .minSqftNb(buildingInfoLite.minSqft)
            .maxSqftNb(buildingInfoLite.maxSqft)
            .cityId(buildingInfoLite.cityId)
            .zipCd(buildingInfoLite.zipCode)
            .marketingTreatment(buildingInfoLite.marketingTreatment)
            .build()
    }
}
