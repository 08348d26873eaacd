/*
 * Builds SrpAutocompleteScreenRepositoryImpl for dependency injection from ten providers, one per
 * constructor argument. The instance path get() pulls a value from every provider and hands them
 * to newInstance, which calls the constructor. The static create only stores the providers; no
 * provider is resolved until get() runs.
 */
package com.galvedex.android.srp.autocomplete.screen.repository

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.collections.ZgGraphCollectionsApi
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The ten providers are held as given and only read inside get(), so building this factory does no
 * dependency work.
 */
class SrpAutocompleteScreenRepositoryImpl_Factory(
    private val stringProvider: Provider<StringProvider>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val buildInfo: Provider<BuildInfo>,
    private val activityProvider: Provider<ActivityProvider>,
    private val zgGraphCollectionsApi: Provider<ZgGraphCollectionsApi>,
    private val zuidProvider: Provider<ZuidProvider>,
    private val analytics: Provider<REUIAnalyticsInterface>,
    private val telemetry: Provider<Telemetry>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val logger: Provider<Logger>,
) : Factory<SrpAutocompleteScreenRepositoryImpl> {

    /**
     * Each call constructs a new repository; whether its dependencies are shared between calls
     * depends only on what each provider returns.
     */
    override fun get(): SrpAutocompleteScreenRepositoryImpl {
        // Providers are resolved in declaration order, so any side effects of their get() calls
        // happen in that order.
        return newInstance(
            stringProvider.get(),
            appCoroutineScope.get(),
            buildInfo.get(),
            activityProvider.get(),
            zgGraphCollectionsApi.get(),
            zuidProvider.get(),
            analytics.get(),
            telemetry.get(),
            featureFlagManager.get(),
            logger.get(),
        )
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method on the factory class, so Java callers need
         * no Companion reference.
         */
        @JvmStatic
        fun create(
            stringProvider: Provider<StringProvider>,
            appCoroutineScope: Provider<CoroutineScope>,
            buildInfo: Provider<BuildInfo>,
            activityProvider: Provider<ActivityProvider>,
            zgGraphCollectionsApi: Provider<ZgGraphCollectionsApi>,
            zuidProvider: Provider<ZuidProvider>,
            analytics: Provider<REUIAnalyticsInterface>,
            telemetry: Provider<Telemetry>,
            featureFlagManager: Provider<FeatureFlagManager>,
            logger: Provider<Logger>,
        ): SrpAutocompleteScreenRepositoryImpl_Factory {
            return SrpAutocompleteScreenRepositoryImpl_Factory(stringProvider, appCoroutineScope, buildInfo, activityProvider, zgGraphCollectionsApi, zuidProvider, analytics, telemetry, featureFlagManager, logger)
        }

        /**
         * Lets callers build a repository directly from resolved values, skipping the providers.
         */
        @JvmStatic
        fun newInstance(
            stringProvider: StringProvider,
            appCoroutineScope: CoroutineScope,
            buildInfo: BuildInfo,
            activityProvider: ActivityProvider,
            zgGraphCollectionsApi: ZgGraphCollectionsApi,
            zuidProvider: ZuidProvider,
            analytics: REUIAnalyticsInterface,
            telemetry: Telemetry,
            featureFlagManager: FeatureFlagManager,
            logger: Logger,
        ): SrpAutocompleteScreenRepositoryImpl {
            // Arguments are positional, so this order must track the repository constructor's
            // parameter order whenever that constructor changes.
            return SrpAutocompleteScreenRepositoryImpl(stringProvider, appCoroutineScope, buildInfo, activityProvider, zgGraphCollectionsApi, zuidProvider, analytics, telemetry, featureFlagManager, logger)
        }
    }
}
