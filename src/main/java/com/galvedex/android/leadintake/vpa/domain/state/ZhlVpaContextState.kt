/*
 * Holds the context screen's state; the defaults describe an idle screen with no form, error or
 * link yet.
 */
package com.galvedex.android.leadintake.vpa.domain.state

import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.zhl.boltron.formview.FormView

/**
 * Private ids still count in equals and can be set through copy.
 */
data class ZhlVpaContextState(
    val formView: FormView? = null,
    val error: Boolean = false,
    val loading: Boolean = false,
    val navigationAnalytics: NavigationAnalyticsEvents? = null,
    val ctaDestinationUrl: String? = null,
    private val formStringId: String = "contextSetting",
    private val loanId: String? = null,
    private val taskId: String? = null
)
