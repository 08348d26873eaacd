package com.galvedex.android.forsalehdp.data.experimentation

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued flags read by the For Sale HDP, each naming its trial.
 */
enum class ForSaleHdpStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT("zhl_personalized_payment_android_mvp"),
    ANDROID_FSHDP_OFFER_INSIGHTS_V2("ANDROID_FSHDP_OFFER_INSIGHTS_V2"),
}
