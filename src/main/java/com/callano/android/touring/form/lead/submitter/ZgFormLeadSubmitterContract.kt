/*
 * Declares the one suspend entry point that turns lead form data into a submission result.
 */
package com.callano.android.touring.form.lead.submitter

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

/**
 * @suppress
 */
interface ZgFormLeadSubmitterContract {
    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult
}
