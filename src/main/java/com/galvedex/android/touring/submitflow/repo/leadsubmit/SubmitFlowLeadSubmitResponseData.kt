package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

/**
 * What one lead submission step hands back to the submit flow repo: the updated lead payload, the
 * request body to send with the next query (if any) and the submission's error (if any).
 */
data class SubmitFlowLeadSubmitResponseData(
    val leadSubmissionData: ZgFormLeadSubmissionData,
    val requestBody: LeadRequestBodyData?,
    val error: SubmitFlowLeadSubmitError?,
)
