/*
 * Decides how to open the seller questionnaire for an upsell: on a native screen or as a web page.
 * The choice depends on a feature flag, whether a zpid is known, and the upsell type. All inputs
 * are derived before branching, including the web URL, which is also passed to the native screen
 * as its fallback URL. Re-entry upsells always open the web page, and None does nothing. The web
 * path goes through the foreground activity from ActivityProvider, while the native path hands
 * every field to MisoQuestionnaireActivityProvider.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireUrlBuilder
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireSourceMapper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoQuestionnaireNavigationUseCase
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class MisoQuestionnaireNavigationUseCaseImpl @Inject constructor(
    private val misoQuestionnaireActivityProvider: MisoQuestionnaireActivityProvider,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
    private val activityProvider: ActivityProvider,
    private val questionnaireUrlBuilder: QuestionnaireUrlBuilder,
    private val questionnaireSourceMapper: QuestionnaireSourceMapper
) : MisoQuestionnaireNavigationUseCase {

    /**
     * Every value below is computed even for UpsellType.None, which then launches nothing. This
     * includes the flag check and URL building.
     */
    override suspend fun navigate(upsellType: UpsellType, trackingToken: String?) {
        val isNativeEnabled = misoUpsellFeatureManager.isNativeQuestionnaireEnabled()
        val zpid = upsellType.fetchZpid()
        // Built before the branch because both paths need it: the web path opens it, and the
        // native path passes it along as fallbackUrl.
        val misoUrl = questionnaireUrlBuilder.getMisoUrlFromUpsellType(upsellType, trackingToken)
        val productSuite = upsellType.fetchProductSuite()
        val productComponents = upsellType.fetchProductComponents()
        val buyboxType = upsellType.fetchBuyboxType()
        val source = questionnaireSourceMapper.map(upsellType.fetchAppSurfaceId())

        when (upsellType) {
            is UpsellType.Miso, is UpsellType.MisoShowcase -> {
                // Both conditions must hold. With the flag on but no zpid, the web questionnaire
                // opens with misoUrl instead.
                if (isNativeEnabled && zpid != null) {
                    launchNativeQuestionnaireActivity(
                        zpid = zpid,
                        misoUrl = misoUrl,
                        productSuite = productSuite,
                        productComponents = productComponents,
                        buyboxType = buyboxType,
                        questionnaireLaunchSource = source
                    )
                } else {
                    launchWebQuestionnaireActivity(misoUrl)
                }
            }

            is UpsellType.MisoReentry -> {
                // Re-entry ignores the native flag and zpid and always opens the web URL.
                launchWebQuestionnaireActivity(misoUrl)
            }

            is UpsellType.None -> Unit
        }
    }

    /**
     * Launching a web page needs an activity, so the launch runs inside useForegroundActivity with
     * whatever activity it supplies.
     */
    private fun launchWebQuestionnaireActivity(url: String) {
        activityProvider.useForegroundActivity { activity ->
            misoWebQuestionnaireProvider.launch(activity, url)
        }
    }

    private fun launchNativeQuestionnaireActivity(
        zpid: Int,
        misoUrl: String,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?,
        questionnaireLaunchSource: QuestionnaireLaunchSource
    ) {
        // The native path receives the same URL the web path would have opened, along with the
        // product fields and the mapped launch source.
        misoQuestionnaireActivityProvider.onLaunchNativeQuestionnaire(
            zpid = zpid,
            fallbackUrl = misoUrl,
            productSuite = productSuite,
            productComponents = productComponents,
            buyboxType = buyboxType,
            questionnaireLaunchSource = questionnaireLaunchSource
        )
    }
}
