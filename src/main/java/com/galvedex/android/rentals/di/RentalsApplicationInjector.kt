/*
 * Exposes app-scope bindings as plain accessor methods. Because the interface is contributed to
 * AppScope, that scope's generated component extends it and implements every method. Code that
 * holds the component can read these objects without being injected. Each call returns whatever
 * the graph binds for that return type and qualifier, so an accessor adds no binding of its own.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.comscore.Comscore
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveInterface
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.claimhome.ClaimedHomesManager
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId
import com.galvedex.android.network.http.NetworkErrorHandler
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.webservices.di.COMMON_INTERCEPTORS
import com.galvedex.android.webservices.di.COMMON_NETWORK_INTERCEPTORS
import com.galvedex.android.webservices.di.USER_AGENT_APP
import com.galvedex.android.webservices.di.ZWSID
import javax.inject.Named
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * What [com.galvedex.android.rentals.RentalsApplication] hands out through the legacy
 * [com.galvedex.android.ui.base.ZillowBaseApplication] accessors: the app graph's bindings of those
 * types, so the static legacy callers and the injected code share one set of managers.
 */
@ContributesTo(AppScope::class)
interface RentalsApplicationInjector {
    /**
     * Each unqualified accessor resolves by type alone; if the graph has no binding for one of
     * these types, the component fails to build.
     */
    fun apiKeyManager(): ApiKeyManager
    fun searchFilterManagerInterface(): SearchFilterManagerInterface
    fun saveSearchManager(): SaveSearchManagerInterface
    fun suggestedSearchesManager(): SuggestedSearchesManagerInterface
    fun homeUpdateManagerInterface(): HomeUpdateManagerInterface
    fun claimedHomesManager(): ClaimedHomesManager
    fun mortgageStateManager(): MortgageStateManagerInterface
    fun activityNavigatorUtil(): ActivityNavigatorUtil
    fun mobileDeviceService(): MobileDeviceServiceInterface
    fun apptentive(): ApptentiveInterface
    fun comscore(): Comscore
    fun adjustInterface(): ZillowAnalyticsInterface.AdjustInterface
    fun deepLinkManager(): DeepLinkManagerInterface
    fun backStackBuilder(): BackStackBuilderInterface
    fun networkErrorHandler(): NetworkErrorHandler
    fun reuiAnalyticsInterface(): REUIAnalyticsInterface
    fun shoppingAnalytics(): ShoppingAnalytics
    fun propertyTagSheetFragmentId(): PropertyTagSheetFragmentId

    /**
     * The qualifier selects the String bound under USER_AGENT_APP; without it Dagger would look
     * for an unqualified String binding instead.
     */
    @Named(USER_AGENT_APP)
    fun userAgentApp(): String

    /**
     * A second qualified String; the qualifier alone keeps it apart from the user agent, since
     * both share the same type.
     */
    @Named(ZWSID)
    fun zwsid(): String

    /**
     * The OkHttp event listener factory from the graph, exposed the same way as the managers
     * above.
     */
    fun eventListenerFactory(): EventListener.Factory

    @Named(COMMON_INTERCEPTORS)
    fun interceptors(): List<@JvmSuppressWildcards Interceptor>

    /**
     * Same element type as the list above; only the COMMON_NETWORK_INTERCEPTORS qualifier tells
     * the two lists apart.
     */
    @Named(COMMON_NETWORK_INTERCEPTORS)
    fun networkInterceptors(): List<@JvmSuppressWildcards Interceptor>
}
