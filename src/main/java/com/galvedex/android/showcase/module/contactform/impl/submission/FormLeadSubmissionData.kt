package com.galvedex.android.showcase.module.contactform.impl.submission

import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData

/**
 * What the showcase contact form submits besides the user's text: the session cookies, the
 * listing, the lead ids from the contact-form render data, the impression and the agent.
 */
data class FormLeadSubmissionData(
    val loginMemento: String?,
    val zuid: String?,
    val ssid: String?,
    val sid: String?,
    val zpid: Int,
    val propertyData: ZgFormPropertyData,
    val leadInfoData: ZgFormLeadInfoData,
    val domainUrl: String,
    val bethId: String?,
    val impressionData: ZgTourContactFormImpressionData,
    val agentInfo: ZgFormAgentInfo?,
    val defaultMessage: String?,
)
