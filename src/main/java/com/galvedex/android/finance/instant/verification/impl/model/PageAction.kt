package com.galvedex.android.finance.instant.verification.impl.model

/**
 * What a wizard page is left by: going on, going back, or leaving through an escape link.
 */
enum class PageAction {
    NEXT,
    BACK,
    ESCAPE,
}
