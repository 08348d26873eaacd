package com.galvedex.android.feature.claimhome.pub.model

import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType

/**
 * Where in the app a claim was made: the your-home screens or the home-selling questionnaire.
 */
enum class ClaimedHomeSourceType {
    YOUR_HOME_APP,
    ZO_QUESTIONNAIRE,
    ;

    companion object {
        /**
         * The claim source the claim mutation sends. The schema names a single source for claims
         * made in the app, so the questionnaire's claims go under it too.
         */
        fun toPropertyClaimSourceType(type: ClaimedHomeSourceType): PropertyClaimSourceType = when (type) {
            YOUR_HOME_APP, ZO_QUESTIONNAIRE -> PropertyClaimSourceType.YOUR_HOME_APP
        }
    }
}
