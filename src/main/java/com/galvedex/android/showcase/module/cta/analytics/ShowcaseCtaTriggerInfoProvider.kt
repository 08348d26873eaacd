package com.galvedex.android.showcase.module.cta.analytics

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * The clickstream triggers of the showcase call-to-action buttons, for the web forms they open.
 */
interface ShowcaseCtaTriggerInfoProvider {
    fun getContactAgentStickyFooterTriggerInfo(): ShowcaseClickstreamTriggerInfo

    fun getShowcaseRequestTourTriggerInfo(): ShowcaseClickstreamTriggerInfo
}
