/*
 * Exposes the call-to-action trigger blocks through the app-scope ShowcaseCtaTriggerInfoProvider
 * binding, so callers can attach them without referring to the enum.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo
import com.galvedex.android.showcase.module.cta.analytics.ShowcaseCtaTriggerInfoProvider
import com.galvedex.android.showcase.module.cta.impl.analytics.datablocks.ShowcaseCtaTriggerInfo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The same trigger blocks that ShowcaseCtaAnalyticsUseCase records for the two buttons.
 */
@ContributesBinding(AppScope::class)
class ShowcaseCtaTriggerInfoProviderImpl @Inject constructor() : ShowcaseCtaTriggerInfoProvider {
    /**
     * Returns the same enum constant on every call, so the sticky-footer trigger is one shared
     * value.
     */
    override fun getContactAgentStickyFooterTriggerInfo(): ShowcaseClickstreamTriggerInfo =
        ShowcaseCtaTriggerInfo.SHOWCASE_CONTACT_AGENT_STICKY_FOOTER

    /**
     * Likewise fixed: the one request-tour trigger constant.
     */
    override fun getShowcaseRequestTourTriggerInfo(): ShowcaseClickstreamTriggerInfo =
        ShowcaseCtaTriggerInfo.SHOWCASE_REQUEST_TOUR
}
