/*
 * Builds questionnaire or reentry URL strings from an optional surface id and an optional action
 * link; reentry takes only the link.
 */
package com.galvedex.android.miso.upsell.pub

import com.galvedex.android.util.placement.AppSurfaceId

interface MisoUrlBuilder {
    fun buildMisoQuestionnaireUrl(
        appSurfaceId: AppSurfaceId?,
        actionLink: String?,
    ): String

    fun buildMisoShowcaseQuestionnaireUrl(
        appSurfaceId: AppSurfaceId?,
        actionLink: String?,
    ): String

    fun buildMisoReentryUrl(actionLink: String?): String
}
