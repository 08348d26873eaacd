/*
 * Declares builders that return URL strings, from an upsell type with an optional tracking token,
 * from seller dashboard details, or with no input.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import com.galvedex.android.upsell.provider.pub.data.UpsellType

interface QuestionnaireUrlBuilder {
    fun getShowcaseLearnMoreUrl(): String
    fun getMisoUrlFromUpsellType(upsellType: UpsellType, trackingToken: String?): String
    /**
     * productSuite, productComponents and buyboxType may be null, matching the nullable setters of
     * QuestionnaireConfigurationStore, while misoId and tParam are required.
     */
    fun buildSellerDashboardHandoffUrl(misoId: String, productSuite: String?, productComponents: List<String>?, buyboxType: String?, tParam: String): String
    fun buildViewOurSellerGuideUrl(): String
    fun buildSellerDashboardOfferExistsUrl(entryLink: String): String
    fun buildFindAnAgentUrl(): String
}
