package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The rates hub's CTA or one of its footer links was tapped; [navAction] says where it leads (a
 * web page or the quick application of a loan).
 */
data class OnRatesHubCtaClick(val navAction: RatesHubNavAction) : HdpUserEvent
