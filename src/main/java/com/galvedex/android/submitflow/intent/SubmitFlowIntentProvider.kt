package com.galvedex.android.submitflow.intent

import android.content.Intent

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

/**
 * Gives an intent to the Client App, to start Submit Flow Activity
 */
interface SubmitFlowIntentProvider {
    /**
     * Get the Intent for Submit Flow Activity
     *
     * @param inputData Input data from the client used to start the Submit Flow Activity
     *
     * @return The intent which must be used to start the Submit Flow Activity
     */
    fun getActivityIntent(inputData: SubmitFlowInputData): Intent
}
