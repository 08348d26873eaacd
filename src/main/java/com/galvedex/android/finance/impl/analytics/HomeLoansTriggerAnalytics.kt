package com.galvedex.android.finance.impl.analytics

import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the home loans next-steps clicks: an interaction on the home loans tab, named by
 * the button's constant name in lower case.
 */
enum class HomeLoansTriggerAnalytics {
    CLICK_PRIMARY_CTA_TRIGGER,
    CLICK_SECONDARY_CTA_TRIGGER,
    ;

    fun toTrigger(): ClickstreamTrigger = ClickstreamTrigger.Builder()
        .triggerLocationNm(FinanceTriggerLocation.HOME_LOANS_TAB.value)
        .triggerTypeNm(CommonTriggerType.INTERACTION.value)
        .triggerSourceNm(name.lowercase())
        .build()
}
