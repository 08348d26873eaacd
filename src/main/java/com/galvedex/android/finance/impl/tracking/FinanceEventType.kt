package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.EventType

/**
 * The home loans tab's event types; each sends its constant name in lower case.
 */
enum class FinanceEventType : EventType {
    GET_STARTED_INTERACTION,
    HOME_LOANS_IMPRESSION,
    PAGE_VIEW,
    RESOURCE_INTERACTION,
    SIGN_IN_INTERACTION,
    ;

    override val value: String
        get() = name.lowercase()
}
