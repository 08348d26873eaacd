/*
 * Declares how the web questionnaire URL is built from an upsell type and optional tracking token.
 */
package com.galvedex.android.miso.questionnaire.domain

import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Build the miso url
 *
 */

public interface QuestionnaireUrlBuilder {

    fun getMisoUrlFromUpsellType(upsellType: UpsellType, trackingToken: String?): String
}
