package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerLocation

/**
 * Where the home loans tab's elements are shown; each sends its constant name in lower case.
 */
enum class FinanceTriggerLocation : TriggerLocation {
    HOME_LOANS_TAB,
    ;

    override val value: String
        get() = name.lowercase()
}
