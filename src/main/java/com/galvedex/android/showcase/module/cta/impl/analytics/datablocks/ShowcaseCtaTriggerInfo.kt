/*
 * Each constant is a trigger block. None passes arguments, so all four names come from the
 * constructor's defaults.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the showcase call-to-action buttons' clickstream events.
 */
enum class ShowcaseCtaTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    /**
     * Handed out by ShowcaseCtaTriggerInfoProviderImpl for the contact-agent footer button.
     */
    SHOWCASE_CONTACT_AGENT_STICKY_FOOTER,
    /**
     * Handed out by ShowcaseCtaTriggerInfoProviderImpl for the request-tour button.
     */
    SHOWCASE_REQUEST_TOUR,
    ;
}
