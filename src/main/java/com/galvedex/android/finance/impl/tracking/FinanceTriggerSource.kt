package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * The home loans tab element an event comes from; each sends its constant name in lower case.
 */
enum class FinanceTriggerSource : TriggerSource {
    BUTTON_GET_STARTED,
    BUTTON_RESOURCE,
    BUTTON_SIGN_IN,
    HOME_LOANS_RESOURCE_MODULE,
    HOME_LOANS_SIGN_IN_MODULE,
    HOME_LOANS_TAB,
    HOME_LOANS_UPSELL_MODULE,
    ;

    override val value: String
        get() = name.lowercase()
}
