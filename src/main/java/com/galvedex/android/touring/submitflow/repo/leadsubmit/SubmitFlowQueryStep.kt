package com.galvedex.android.touring.submitflow.repo.leadsubmit

/**
 * Which step of the submit flow a query is made for: the first screen, after the property lead
 * submit form, or after the questionnaire.
 */
enum class SubmitFlowQueryStep {
    INITIAL,
    SUBMIT_PLSF,
    SUBMIT_QUESTIONNAIRE
}
