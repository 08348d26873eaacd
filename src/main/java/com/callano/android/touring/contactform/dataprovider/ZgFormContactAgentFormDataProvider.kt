/*
 * Builds lead-submission payloads for the contact-agent form, which never books a tour: no tour
 * times, no virtual-tour choice, and isTouringLead is false. getLeadSubmissionData first works out
 * tour-upgrade eligibility and reads the two DirectConnect V2 flags. getDelayReason then turns
 * those three facts and the tour type into an optional delay tag. getSecondLeadSubmissionData
 * builds on the first payload and changes only the impression data, so the first submission's
 * result must be passed in.
 */
package com.callano.android.touring.contactform.dataprovider

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTour

/**
 * The injected use case is consulted only when the impression data marks the form as the opaque
 * variant.
 */
internal class ZgFormContactAgentFormDataProvider(
    private val tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
): ZgFormDataProvider {
    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?
    ): ZgFormLeadSubmissionData {
        val isTourUpgradesEligible =
            isTourUpgradeEligible(impressionData, propertyData, tourUpgradeEligibilityUseCase)
        val isDcV2ContactAgentEnabled = tourFormData.featureFlags.isDirectConnectV2ContactAgentEnabled
        val isDcV2TouringEnabled = tourFormData.featureFlags.isDirectConnectV2TouringEnabled

        // Impression data the caller supplies is used unchanged. Only when it is null is a default
        // built, tagged with the HDP main CTA location.
        val contactFormImpressionData = impressionData ?: ZgFormDataProvider.getContactFormImpressionData(
            isTablet = isTablet,
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA
        )

        // The tourTimes and isWantingVirtualTour arguments are ignored here; the virtual-tour flag
        // and both time fields are sent as null. zpid comes from tourFormData rather than
        // propertyData.
        return ZgFormLeadSubmissionData(
            loginMemento = tourFormData.loginMemento,
            zuid = tourFormData.zuid,
            ssid = tourFormData.ssid,
            sid = tourFormData.sid,
            zpid = tourFormData.zpid,
            propertyData = propertyData,
            isWantingVirtualTour = null,
            tourTime = null,
            tourTimes = null,
            contactFormSubmissionData = contactFormSubmissionData,
            delayData = getDelayReason(
                isTourUpgradesEligible,
                isDcV2ContactAgentEnabled,
                isDcV2TouringEnabled,
                tourType
            ),
            leadInfoData =
            ZgFormLeadInfoData(
                tourFormData.tourContactFormRenderData.leadId,
                tourFormData.tourContactFormRenderData.hmac,
                tourFormData.tourContactFormRenderData.requestId
            ),
            domainUrl = ZgTour.webHostUrl,
            null,
            bethId = tourFormData.tourContactFormRenderData.consumerId,
            impressionData = contactFormImpressionData,
            isTouringLead = false,
            null
        )
    }

    /**
     * Every field of the first payload carries over. Only when the contact-agent V2 flag is on
     * does the impression gain the DirectConnectContactAgent sub-type; otherwise the same
     * impression object is reused.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData
    ): ZgFormLeadSubmissionData {
        return firstLeadSubmissionData.copy(
            impressionData = if (tourFormData.featureFlags.isDirectConnectV2ContactAgentEnabled) {
                firstLeadSubmissionData.impressionData.copy(
                    contactSubType = "DirectConnectContactAgent"
                )
            } else {
                firstLeadSubmissionData.impressionData
            }
        )
    }

    private fun getDelayReason(
        isTourUpgradesEligible: Boolean,
        isDcV2ContactAgentEnabled: Boolean,
        isDcV2TouringEnabled: Boolean,
        tourType: ZgTourType?
    ): ZgFormDelayData? {
        // The order of the branches matters because several can be true at once. For example, an
        // eligible instant-book tour with both flags on gets instant_book_tour_upgrade, and the
        // same tour with a null tour type gets direct_connect_tour_upgrade. When the lead is not
        // eligible and only the touring flag is on, no branch matches and the result is null.
        return when {
            isTourUpgradesEligible && tourType == ZgTourType.INSTANT_BOOK ->
                ZgFormDelayData(true, "instant_book_tour_upgrade")
            isTourUpgradesEligible && (isDcV2ContactAgentEnabled || isDcV2TouringEnabled) ->
                ZgFormDelayData(true, "direct_connect_tour_upgrade")
            isDcV2ContactAgentEnabled ->
                ZgFormDelayData(true, "direct_connect_contact_agent")
            isTourUpgradesEligible ->
                ZgFormDelayData(true, "tour_upgrade")
            else ->
                null
        }
    }

    private fun isTourUpgradeEligible(
        impressionData: ZgTourContactFormImpressionData?,
        propertyData: ZgFormPropertyData,
        tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
    ): Boolean {
        // On a null impressionData the receiver is null, so the comparison is false and the use
        // case is never called. The match ignores case and short-circuits before the property
        // check.
        return impressionData?.contactFormVariant.equals(
            ContactFormVariant.OPAQUE.toString(),
            ignoreCase = true,
        ) && tourUpgradeEligibilityUseCase.isTourUpgradeEligible(propertyData)
    }
}
