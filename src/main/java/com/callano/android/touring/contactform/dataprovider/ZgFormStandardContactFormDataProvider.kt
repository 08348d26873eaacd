/*
 * Builds lead-submission payloads for the standard touring form. The constructor flag decides
 * whether every tour time is sent as a list of options or only the first one as a single time. A
 * delay tag is added only when the DirectConnect V2 touring flag is on.
 * getSecondLeadSubmissionData copies the first payload, re-sanitizes the contact data and stamps
 * the impression with the DirectConnectTour sub-type.
 */
package com.callano.android.touring.contactform.dataprovider

import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.contactform.sanitizePhoneNumber

/**
 * isContactFormUnification is fixed per instance and only chooses how tourTimes are mapped into
 * the payload.
 */
internal class ZgFormStandardContactFormDataProvider(
    private val isContactFormUnification: Boolean
) : ZgFormDataProvider {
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
        val sanitizedContactFormSubmissionData = contactFormSubmissionData.sanitizePhoneNumber()

        val contactFormImpressionData =
            ZgFormDataProvider.getContactFormImpressionData(
                isTablet = isTablet,
                productType = tourFormData.productType,
                contactFormLocation = tourFormData.contactFormLocation
            )

        // The contact-agent flag plays no part here; only the touring flag yields a delay, tagged
        // direct_connect_tour.
        val delayReason = when {
            tourFormData.featureFlags.isDirectConnectV2TouringEnabled ->
                ZgFormDelayData(true, "direct_connect_tour")
            else ->
                null
        }

        // With tourTimes ["a", "b"], unification sends tourTime = null and options ["a", "b"].
        // Otherwise it sends contactTime "a" and options null. On the non-unified path, first()
        // throws NoSuchElementException when tourTimes is empty.
        val (contactTime, contactTimes) = if (isContactFormUnification) {
            null to tourTimes
        } else {
            tourTimes.first() to null
        }

        // Unlike the other providers, zpid is taken from propertyData. The caller's
        // isWantingVirtualTour is passed through, including null.
        return ZgFormLeadSubmissionData(
            loginMemento = tourFormData.loginMemento,
            zuid = tourFormData.zuid,
            ssid = tourFormData.ssid,
            sid = tourFormData.sid,
            zpid = propertyData.zpid,
            propertyData = propertyData,
            isWantingVirtualTour = isWantingVirtualTour,
            tourTime = contactTime,
            tourTimes = contactTimes,
            contactFormSubmissionData = sanitizedContactFormSubmissionData,
            delayData = delayReason,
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
            isTouringLead = true,
            null
        )
    }

    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData
    ): ZgFormLeadSubmissionData {
        // The DirectConnectTour sub-type is set with no flag check, so every second submission
        // from this provider carries it.
        val impressionData = firstLeadSubmissionData.impressionData.copy(
            contactSubType = "DirectConnectTour"
        )
        // Delay data, tour times and all other fields stay as they were in the first payload; only
        // contact data and impression change.
        return firstLeadSubmissionData.copy(
            contactFormSubmissionData = contactFormSubmissionData.sanitizePhoneNumber(),
            impressionData = impressionData
        )
    }
}
