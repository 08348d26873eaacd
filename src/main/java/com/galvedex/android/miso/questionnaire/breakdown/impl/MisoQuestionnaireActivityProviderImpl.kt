/*
 * Opens the native questionnaire screen from whichever activity is currently in the foreground,
 * passing every questionnaire argument through unchanged. Anvil binds this class as the
 * MisoQuestionnaireActivityProvider in AppScope, so code that injects the interface gets this
 * implementation.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MisoQuestionnaireActivityProviderImpl @Inject constructor(
    private val activityProvider: ActivityProvider
): MisoQuestionnaireActivityProvider {

    override fun onLaunchNativeQuestionnaire(
        zpid: Int,
        fallbackUrl: String,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?,
        questionnaireLaunchSource: QuestionnaireLaunchSource
    ) {
        // The foreground activity is the launch context. When it is null, the let block is
        // skipped, so nothing is launched and no error is raised.
        activityProvider.useForegroundActivity { activity: Activity? ->
            activity?.let {
                MisoQuestionnaireActivity.launch(
                    context = it,
                    zpid = zpid,
                    fallbackUrl = fallbackUrl,
                    productSuite = productSuite,
                    productComponents = productComponents,
                    buyboxType = buyboxType,
                    questionnaireLaunchSource = questionnaireLaunchSource
                )
            }
        }
    }
}
