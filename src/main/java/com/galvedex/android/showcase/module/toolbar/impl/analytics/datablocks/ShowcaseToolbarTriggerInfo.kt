/*
 * Lists the toolbar's clickstream trigger blocks as enum entries whose four trigger names come
 * from constructor parameters with defaults.
 */
package com.galvedex.android.showcase.module.toolbar.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the showcase toolbar's clickstream events.
 */
enum class ShowcaseToolbarTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    /**
     * Passes no arguments, so all four names take their defaults.
     */
    SHOWCASE_CONTACT_AGENT_OVERFLOW_MENU,
    ;
}
