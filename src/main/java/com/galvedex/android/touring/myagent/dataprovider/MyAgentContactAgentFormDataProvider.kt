/*
 * Builds the lead-submission payload for the my-agent contact form. It copies account and session
 * identifiers from the tour form data, combines them with the caller's submission, property and
 * delay data, and adds impression metadata. The only device-dependent value is the experience
 * name.
 */
package com.galvedex.android.touring.myagent.dataprovider

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactRecipientData
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.ZgTour

/**
 * Holds no state, so one instance can build any number of payloads. Each call reads only its
 * arguments and ZgTour.webHostUrl.
 */
class MyAgentContactAgentFormDataProvider {

    /**
     * Returns a new ZgFormLeadSubmissionData on each call. Lead id, hmac, request id and consumer
     * id come from formData.tourContactFormRenderData. delayData and wantsOtherAgent pass through
     * unchanged, so a null argument stays null in the payload.
     */
    fun getSubmissionData(
        formData: ZgTourFormData,
        submissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        delayData: ZgFormDelayData?,
        wantsOtherAgent: Boolean?,
    ): ZgFormLeadSubmissionData {
        // Only the experience name depends on the device. Location and variant are fixed for this
        // form.
        val contactFormImpressionData = ZgTourContactFormImpressionData(
            experienceName = if (isTablet) {
                // For example, isTablet = true selects the tablet experience name.
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET
            } else {
                // Any caller passing false, whatever its real screen size, is reported with the
                // phone experience name.
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE
            },
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
            contactFormVariant = "my_agent",
            impressionId = formData.tourContactFormRenderData.impressionId,
        )

        // encodedAgentZuid is null when the render data carries no myAgentData.
        val agentInfo = ZgFormAgentInfo(
            encodedAgentZuid = formData.tourContactFormRenderData.myAgentData?.encodedZuid
        )

        // The three bare nulls and the later one are positional, so they depend on the parameter
        // order of ZgFormLeadSubmissionData. isTouringLead is always false for this form.
        return ZgFormLeadSubmissionData(
            loginMemento = formData.loginMemento,
            zuid = formData.zuid,
            ssid = formData.ssid,
            sid = formData.sid,
            zpid = formData.zpid,
            propertyData = propertyData,
            null,
            null,
            null,
            contactFormSubmissionData = submissionData,
            delayData = delayData,
            leadInfoData = ZgFormLeadInfoData(
                leadId = formData.tourContactFormRenderData.leadId,
                hmac = formData.tourContactFormRenderData.hmac,
                adsDisplayRequestId = formData.tourContactFormRenderData.requestId,
            ),
            domainUrl = ZgTour.webHostUrl,
            null,
            bethId = formData.tourContactFormRenderData.consumerId,
            impressionData = contactFormImpressionData,
            isTouringLead = false,
            agentInfo = agentInfo,
            wantsOtherAgent = wantsOtherAgent,
        )
    }
}
