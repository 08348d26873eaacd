/*
 * Binds the public questionnaire launcher into the app scope and forwards every launch argument
 * unchanged to MisoQuestionnaireActivity.launch, using whatever activity is currently in the
 * foreground as the starting context.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.pub.QuestionnaireLaunchSource
import javax.inject.Inject

/**
 * Launches the native questionnaire from the foreground activity, if there is one.
 */
@ContributesBinding(AppScope::class)
class MisoQuestionnaireActivityProviderImpl @Inject constructor(
    private val activityProvider: ActivityProvider
) : MisoQuestionnaireActivityProvider {
    override fun onLaunchNativeQuestionnaire(
        zpid: Int,
        fallbackUrl: String,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?,
        questionnaireLaunchSource: QuestionnaireLaunchSource
    ) {
        // When there is no foreground activity the lambda receives null and the launch is skipped,
        // so callers get no signal that nothing opened.
        activityProvider.useForegroundActivity { activity ->
            activity?.let {
                // The foreground activity is the positional first argument; all other values pass
                // through by name exactly as received.
                MisoQuestionnaireActivity.launch(
                    it,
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
