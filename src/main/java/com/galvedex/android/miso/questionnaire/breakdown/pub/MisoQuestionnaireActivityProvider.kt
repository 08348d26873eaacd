/*
 * Interface for starting the native questionnaire for a zpid, with a fallback URL, product suite
 * and components, optional buybox type and launch source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

/*
Miso Specific Interface
 */

interface MisoQuestionnaireActivityProvider {
    fun onLaunchNativeQuestionnaire(
        zpid: Int,
        fallbackUrl: String,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?,
        questionnaireLaunchSource: QuestionnaireLaunchSource,
    )
}
