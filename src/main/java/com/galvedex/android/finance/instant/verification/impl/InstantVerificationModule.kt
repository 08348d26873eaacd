/*
 * Supplies the instant verification repository and telemetry handler to the app-scope graph
 * through plain @Provides functions; neither is scoped, so each injection gets a new object.
 */
package com.galvedex.android.finance.instant.verification.impl

import android.app.Application
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.instant.verification.impl.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.impl.telemetry.handler.InstantVerificationTelemetryEventHandler
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Instant verification's repository, on the app's GraphQL client, naming the app's package for the
 * Plaid link; and its telemetry handler, on the home-loans telemetry contract.
 */
@ContributesTo(AppScope::class)
@Module
object InstantVerificationModule {

    /**
     * Besides the GraphQL client and dispatcher provider, the repository is given the
     * application's package name, read each time a repository is created.
     */
    @Provides
    fun provideInstantVerificationRepository(
        apolloClient: ZillowApolloClient,
        dispatcherProvider: CoroutineDispatcherProvider,
        application: Application,
    ): InstantVerificationRepository = InstantVerificationRepository(apolloClient, dispatcherProvider, application.packageName)

    /**
     * The handler is built from the telemetry contract alone.
     */
    @Provides
    fun provideInstantVerificationTelemetryEventHandler(
        telemetryContract: ZHLTelemetryContract,
    ): InstantVerificationTelemetryEventHandler = InstantVerificationTelemetryEventHandler(telemetryContract)
}
