package com.galvedex.android.your.rental.ui

import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.property.condition.PropertyConditionContainer
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The native bridge of the rental web page: the universal bridge of its fragment, built per
 * fragment through [Factory] with the rental page's services from the graph.
 */
class YourRentalJavascriptObject @AssistedInject constructor(
    private val propertyConditionContainer: PropertyConditionContainer,
    analytics: ZillowAnalyticsInterface,
    private val featureFlagManager: FeatureFlagManager,
    private val webViewActivityIntentProvider: WebViewActivityIntentProvider,
    private val zgTelemetry: ZgTelemetry,
    private val zillowWebHost: WebHost,
    @Assisted zillowWebViewFragment: ZillowWebViewFragment,
) : UniversalJavascriptObject(zillowWebViewFragment, analytics) {

    @AssistedFactory
    interface Factory {
        fun create(zillowWebViewFragment: ZillowWebViewFragment): YourRentalJavascriptObject
    }
}
