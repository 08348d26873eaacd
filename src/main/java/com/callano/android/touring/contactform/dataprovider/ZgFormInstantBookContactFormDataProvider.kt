/*
 * Builds lead-submission payloads for the instant-book contact form. The first payload takes its
 * impression from the form's product type and location and keeps the caller's tour times. The
 * second payload reuses the first and swaps in freshly sanitized contact data, so the delay tag
 * and impression carry over unchanged.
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
 * Instant-book lead submissions always carry the qualifying-questions delay and
 * isTouringLead = true. The caller's isWantingVirtualTour, impressionData and tourType
 * are not used.
 */
internal class ZgFormInstantBookContactFormDataProvider : ZgFormDataProvider {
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
        // The phone number is sanitized here and again in getSecondLeadSubmissionData, because the
        // second call receives raw contact data of its own.
        val sanitizedContactFormSubmissionData = contactFormSubmissionData.sanitizePhoneNumber()

        // A fresh impression is always built from tourFormData, so the location here is the form's
        // own rather than a fixed CTA.
        val contactFormImpressionData =
            ZgFormDataProvider.getContactFormImpressionData(
                isTablet = isTablet,
                productType = tourFormData.productType,
                contactFormLocation = tourFormData.contactFormLocation
            )

        return ZgFormLeadSubmissionData(
            loginMemento = tourFormData.loginMemento,
            zuid = tourFormData.zuid,
            ssid = tourFormData.ssid,
            sid = tourFormData.sid,
            zpid = tourFormData.zpid,
            propertyData = propertyData,
            isWantingVirtualTour = null,
            tourTime = null,
            tourTimes = tourTimes.toList(),
            contactFormSubmissionData = sanitizedContactFormSubmissionData,
            delayData = ZgFormDelayData(true, "instant_book_qualifying_questions"),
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

    /**
     * Every field except the contact data comes from the first payload, including the
     * qualifying-questions delay and the impression.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData
    ) = firstLeadSubmissionData.copy(contactFormSubmissionData = contactFormSubmissionData.sanitizePhoneNumber())
}
