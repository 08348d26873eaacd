/*
 * Dagger factory for ClaimedHomesManager. create stores eleven providers, and each get() pulls one
 * value from every provider and passes them to newInstance, which calls the manager's constructor
 * in a fixed argument order. The factory itself caches nothing, so each get() returns a new
 * manager. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.galvedex.android.feature.claimhome;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClaimedHomesManager_Factory implements Factory<ClaimedHomesManager> {
    /**
     * Fields are named by role and declared in alphabetical order, which differs from the argument
     * order; the constructor is the only place that ties numbered parameters to fields.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<CoroutineScope> appCoroutineScopeProvider;
    private final Provider<ZillowApolloClient> apolloClientProvider;
    private final Provider<BuildInfo> buildInfoProvider;
    private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;
    private final Provider<ClaimedHomesHelper> claimedHomesHelperProvider;
    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;
    private final Provider<LoginManagerInterface> loginManagerProvider;
    private final Provider<ZillowLocationManager> locationManagerProvider;
    private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;
    private final Provider<Telemetry> telemetryProvider;

    /**
     * Parameter order is application, analytics, login manager, location manager, search filter
     * manager, dispatcher provider, GraphQL client, build info, app coroutine scope, telemetry and
     * helper. This order must match create and newInstance.
     */
    private ClaimedHomesManager_Factory(Provider<Application> provider, Provider<ClaimHomeAnalytics> provider2, Provider<LoginManagerInterface> provider3, Provider<ZillowLocationManager> provider4, Provider<SearchFilterManagerInterface> provider5, Provider<CoroutineDispatcherProvider> provider6, Provider<ZillowApolloClient> provider7, Provider<BuildInfo> provider8, Provider<CoroutineScope> provider9, Provider<Telemetry> provider10, Provider<ClaimedHomesHelper> provider11) {
        ReaperInternal.logMethodEntry(2059880222527367859L);
        this.applicationProvider = provider;
        this.claimHomeAnalyticsProvider = provider2;
        this.loginManagerProvider = provider3;
        this.locationManagerProvider = provider4;
        this.searchFilterManagerProvider = provider5;
        this.dispatcherProvider = provider6;
        this.apolloClientProvider = provider7;
        this.buildInfoProvider = provider8;
        this.appCoroutineScopeProvider = provider9;
        this.telemetryProvider = provider10;
        this.claimedHomesHelperProvider = provider11;
    }

    @Override
    public ClaimedHomesManager get() {
        // Calls every provider's get() on each call, so any unscoped dependency is built anew
        // along with the manager, and a provider that throws stops construction.
        return newInstance(this.applicationProvider.get(), this.claimHomeAnalyticsProvider.get(), this.loginManagerProvider.get(), this.locationManagerProvider.get(), this.searchFilterManagerProvider.get(), this.dispatcherProvider.get(), this.apolloClientProvider.get(), this.buildInfoProvider.get(), this.appCoroutineScopeProvider.get(), this.telemetryProvider.get(), this.claimedHomesHelperProvider.get());
    }

    /**
     * The private constructor leaves create as the only way to obtain a factory, and every call to
     * create returns a new factory.
     */
    public static ClaimedHomesManager_Factory create(Provider<Application> provider, Provider<ClaimHomeAnalytics> provider2, Provider<LoginManagerInterface> provider3, Provider<ZillowLocationManager> provider4, Provider<SearchFilterManagerInterface> provider5, Provider<CoroutineDispatcherProvider> provider6, Provider<ZillowApolloClient> provider7, Provider<BuildInfo> provider8, Provider<CoroutineScope> provider9, Provider<Telemetry> provider10, Provider<ClaimedHomesHelper> provider11) {
        return new ClaimedHomesManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Static, so callers can build the manager from values they already hold without any
     * providers.
     */
    public static ClaimedHomesManager newInstance(Application application, ClaimHomeAnalytics claimHomeAnalytics, LoginManagerInterface loginManagerInterface, ZillowLocationManager zillowLocationManager, SearchFilterManagerInterface searchFilterManagerInterface, CoroutineDispatcherProvider coroutineDispatcherProvider, ZillowApolloClient zillowApolloClient, BuildInfo buildInfo, CoroutineScope coroutineScope, Telemetry telemetry, ClaimedHomesHelper claimedHomesHelper) {
        return new ClaimedHomesManager(application, claimHomeAnalytics, loginManagerInterface, zillowLocationManager, searchFilterManagerInterface, coroutineDispatcherProvider, zillowApolloClient, buildInfo, coroutineScope, telemetry, claimedHomesHelper);
    }
}
