package com.galvedex.android.off.market.hdp.view.impl.stickyfooter

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.upsell.pub.MisoUrlBuilder
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject

/**
 * Handles navigation for the secondary CTA in the dual CTA footer.
 *
 * This class is responsible for opening the appropriate upsell/questionnaire flow
 * based on the upsell type.
 */
class DualCtaNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val featureManager: MisoUpsellFeatureManager,
    private val misoQuestionnaireActivityProvider: MisoQuestionnaireActivityProvider,
    private val misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
    private val urlUtil: MisoUrlBuilder,
) {

    /**
     * Navigates to the appropriate upsell flow based on the upsell type.
     *
     * @param zpid The property ID
     * @param upsellType The upsell type determining which questionnaire to open
     */
    suspend fun navigate(zpid: Int, upsellType: UpsellType) {
        // Only Miso and MisoShowcase upsell types open a flow; any other type returns without
        // navigating.
        when (upsellType) {
            is UpsellType.Miso -> onLaunchUpsellQuestionnaire(zpid, upsellType)
            is UpsellType.MisoShowcase -> onLaunchShowcaseQuestionnaire(zpid, upsellType)
            else -> {
                // No-op for other types
            }
        }
    }

    private suspend fun onLaunchUpsellQuestionnaire(zpid: Int, upsell: UpsellType.Miso) {
        val isNativeQuestionnaireEnabled = featureManager.isNativeQuestionnaireEnabled()

        // Build the questionnaire URL used by both the native and web questionnaire
        val questionnaireUrlWithUtm =  getUpsellMisoUrl(upsell.appSurfaceId, upsell.entryActionLink)

        // The native launch does not wait for a foreground activity, and it runs even when the URL
        // is empty because there was no entry action link.
        if (isNativeQuestionnaireEnabled) {
            misoQuestionnaireActivityProvider.onLaunchNativeQuestionnaire(
                zpid,
                questionnaireUrlWithUtm,
                upsell.productSuite,
                upsell.productComponents,
                upsell.buyboxType,
                QuestionnaireLaunchSource.OMHDP_STICKY_FOOTER
            )
        } else {
            // The web questionnaire needs an activity; if none is in the foreground, the launch is
            // skipped without error.
            activityProvider.useForegroundActivity {
                it?.let { activity ->
                    misoWebQuestionnaireProvider.launch(activity, questionnaireUrlWithUtm)
                }
            }
        }
    }

    private suspend fun onLaunchShowcaseQuestionnaire(
        zpid: Int,
        showcase: UpsellType.MisoShowcase
    ) {
        val isNativeShowcaseEnabled = featureManager.isNativeQuestionnaireEnabled()

        // Build the questionnaire URL used by both the native and web questionnaire
        val questionnaireUrlWithUtm = getUpsellMisoShowcaseUrl(showcase.appSurfaceId, showcase.entryActionLink)

        // Unlike the Miso path, both branches run inside the foreground-activity callback, and the
        // native branch ignores the activity it receives.
        activityProvider.useForegroundActivity {
            if (isNativeShowcaseEnabled) {
                misoQuestionnaireActivityProvider.onLaunchNativeQuestionnaire(
                    zpid,
                    questionnaireUrlWithUtm,
                    showcase.productSuite,
                    showcase.productComponents,
                    showcase.buyboxType,
                    QuestionnaireLaunchSource.OMHDP_STICKY_FOOTER
                )
            } else {
                it?.let { activity ->
                    misoWebQuestionnaireProvider.launch(activity, questionnaireUrlWithUtm)
                }
            }
        }
    }

    /**
     * Builds a Miso questionnaire URL, or an empty string when there is no entry action link.
     */
    private fun getUpsellMisoUrl(
        appSurfaceId: AppSurfaceId?,
        entryActionLink: String?,
    ): String {
        // A null entry action link yields "", which the launch methods still pass on as the
        // questionnaire URL instead of aborting.
        return entryActionLink?.let {
            urlUtil.buildMisoQuestionnaireUrl(appSurfaceId, it)
        } ?: ""
    }

    /**
     * Same null rule as getUpsellMisoUrl, but builds the showcase questionnaire URL.
     */
    private fun getUpsellMisoShowcaseUrl(
        appSurfaceId: AppSurfaceId?,
        entryActionLink: String?,
    ): String {
        return entryActionLink?.let {
            urlUtil.buildMisoShowcaseQuestionnaireUrl(appSurfaceId, it)
        } ?: ""
    }
}
