package com.galvedex.android.showcase.module.toolbar.analytics

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * The clickstream trigger of the showcase toolbar's overflow-menu contact item, for the web form it
 * opens.
 */
interface ShowcaseToolbarTriggerInfoProvider {
    fun getContactAgentOverflowMenuTriggerInfo(): ShowcaseClickstreamTriggerInfo
}
