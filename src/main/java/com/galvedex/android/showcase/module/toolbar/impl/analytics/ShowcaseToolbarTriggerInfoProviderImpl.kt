/*
 * Supplies the clickstream trigger for the toolbar's overflow contact item by returning a fixed
 * enum entry; Anvil binds this class as the provider in the app scope.
 */
package com.galvedex.android.showcase.module.toolbar.impl.analytics

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo
import com.galvedex.android.showcase.module.toolbar.analytics.ShowcaseToolbarTriggerInfoProvider
import com.galvedex.android.showcase.module.toolbar.impl.analytics.datablocks.ShowcaseToolbarTriggerInfo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseToolbarTriggerInfoProviderImpl @Inject constructor() : ShowcaseToolbarTriggerInfoProvider {
    /**
     * Every call returns the same enum constant, so callers can compare results by identity.
     */
    override fun getContactAgentOverflowMenuTriggerInfo(): ShowcaseClickstreamTriggerInfo =
        ShowcaseToolbarTriggerInfo.SHOWCASE_CONTACT_AGENT_OVERFLOW_MENU
}
