package com.zg.android.auth.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Sends the sign-in flows' events as the app's "Auth" events, as the sign-in manager's own cancel
 * events go: the action names what happened, the label the entry point.
 */
@ContributesBinding(AppScope::class)
class ZgAuthAnalyticsImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
) : ZgAuthAnalytics {

    override fun trackExitAuthDialog(entryPoint: String) {
        zillowAnalytics.trackAuthEvent("Auth dialog exited", entryPoint)
    }
}
