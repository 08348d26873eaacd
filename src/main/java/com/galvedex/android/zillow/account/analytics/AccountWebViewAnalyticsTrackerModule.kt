package com.galvedex.android.zillow.account.analytics

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.multibindings.Multibinds

/** Declares the string-keyed map of account web-view trackers, so the graph holds it even before any tracker is bound into it. */
@Module
@ContributesTo(AppScope::class)
interface AccountWebViewAnalyticsTrackerModule {
    @Multibinds
    fun accountWebViewAnalyticsTrackers(): Map<String, AccountWebViewAnalyticsTracker>
}
