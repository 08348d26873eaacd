/*
 * Picks the lead submitter source from whichever form input is present, checking questionnaire,
 * then tour upgrade, then contact form, so the first non-null input wins when several are set.
 * Each call builds a new ZgFormLeadSubmitter for that source.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import javax.inject.Inject

class SubmitFlowLeadSubmitterProvider @Inject constructor(private val telemetry: SubmitFlowRepoTelemetry) {

    fun getLeadSubmitter(inputData: SubmitFlowInputData): ZgFormLeadSubmitter? {
        val source = when {
            inputData.questionnaireFormInput != null -> {
                ZgFormLeadSubmitterSource.QUESTIONNAIRE
            }

            inputData.tourUpgradeInput != null -> {
                ZgFormLeadSubmitterSource.TOUR_UPGRADES
            }

            inputData.propertyLeadSubmitFormInput != null -> {
                ZgFormLeadSubmitterSource.CONTACT_FORM
            }

            else -> {
                // With none of the three inputs set, the failure is logged and null is returned,
                // which the lead submitter treats as nothing to send.
                telemetry.logLeadSubmitError(inputData)
                return null
            }
        }

        return ZgFormLeadSubmitter(source = source)
    }
}
