/*
 * Builds the Intent that opens SubmitFlowActivity with the input wrapped as its start data. Anvil
 * binds this class as the app-scoped SubmitFlowIntentProvider.
 */
package com.galvedex.android.touring.submitflow.ui.activity

import android.app.Application
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SubmitFlowIntentProviderImpl @Inject constructor(
    private val application: Application,
) : SubmitFlowIntentProvider {
    /**
     * Uses the application context, so the intent can be built without an activity, and stores the
     * start data under the extra key "tourFormStartData".
     */
    override fun getActivityIntent(inputData: SubmitFlowInputData): Intent =
        Intent(application, SubmitFlowActivity::class.java)
            .putExtra(
                "tourFormStartData",
                SubmitFlowActivityStartDestinationData(
                    inputData = inputData,
                ),
            )
}
