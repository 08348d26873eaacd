package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.Buyingpower

/**
 * Builds the buying-power block of the clickstream events.
 */
object BuyingPower {

    /**
     * The block saying whether the user has completed the BuyAbility enrollment (its config
     * indicator); null when that is not known.
     */
    @JvmStatic
    fun getBlock(isBuyAbilityEnrollmentComplete: Boolean?): Buyingpower =
        Buyingpower.Builder()
            .configInd(isBuyAbilityEnrollmentComplete)
            .build()
}
