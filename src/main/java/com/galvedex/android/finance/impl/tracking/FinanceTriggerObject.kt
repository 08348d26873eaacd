package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

/**
 * The home loans tab module that was shown or acted on; each sends its constant name in lower case.
 */
enum class FinanceTriggerObject : TriggerObject {
    HOME_LOANS_ABAD_MODULE,
    HOME_LOANS_RESOURCE_MODULE,
    HOME_LOANS_SIGN_IN_MODULE,
    HOME_LOANS_UPSELL_MODULE,
    ;

    override val value: String
        get() = name.lowercase()
}
