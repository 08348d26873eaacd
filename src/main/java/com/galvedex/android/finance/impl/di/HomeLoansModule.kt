/*
 * Supplies the home-loans telemetry contract and directive resolver to the app-scoped dependency
 * graph, which Anvil merges this object into through @ContributesTo. Both functions only build an
 * implementation from their parameters, so the graph must already provide the logger, converter
 * resolvers, analytics trackers and dispatcher provider.
 */
package com.galvedex.android.finance.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.resolver.directive.DirectiveResolver
import com.galvedex.android.finance.impl.resolver.directive.DirectiveResolverImpl
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import dagger.Module
import dagger.Provides

@ContributesTo(scope = AppScope::class)
@Module
object HomeLoansModule {

    /**
     * Every contract built here gets the same fixed literal as its second argument, so all events
     * logged through it share that value.
     */
    fun provideTelemetryContract(logger: ZgIlluminateTelemetryLoggingContract): ZgIlluminateTelemetryContract {
        return ZgIlluminateTelemetry(logger, "zhl")
    }

    @Provides
    fun provideDirectiveResolver(
        homeLoansConverterResolver: Set<@JvmSuppressWildcards HomeLoansConverterResolver>,
        homeLoansAnalyticsTracker: HomeLoansAnalyticsTracker,
        yourTeamAnalyticsTracker: YourTeamAnalyticsTracker,
        dispatcherProvider: CoroutineDispatcherProvider,
    ): DirectiveResolver = DirectiveResolverImpl(
        homeLoansConverterResolver,
        homeLoansAnalyticsTracker,
        yourTeamAnalyticsTracker,
        dispatcherProvider,
    )
}
