/*
 * Supplies the rentals analytics object to the app graph. A private helper captures every
 * dependency in a lambda that, given a list of trackers, builds RentalsAnalytics with those
 * trackers appended as varargs. The singleton provider hands that lambda to the injected analytics
 * factory, calls initializeAnalytics() on the result and casts it back to RentalsAnalytics. The
 * interface binding then routes REUIAnalyticsInterface requests to that same singleton. The filter
 * helper is exposed as its object instance so the provider can take it as an ordinary parameter.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.comscore.Comscore
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentals.analytics.RentalsAnalytics
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.ZillowAnalyticsFactory
import com.galvedex.android.ui.base.analytics.ClickstreamEventSender
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.adjust.AdjustWrapper
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.session.SessionManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.PreferenceUtil
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Anvil adds this module to every component merged with AppScope, such as RentalsAppComponent, so
 * no component has to list it by hand.
 */
@ContributesTo(AppScope::class)
@Module
interface RentalsAnalyticsModule {
    /**
     * Requests for REUIAnalyticsInterface resolve to the RentalsAnalytics binding below; because
     * that provider is a singleton, the interface and the concrete type yield the same object.
     */
    @Binds
    fun bindsREUIAnalyticsInterface(rentalsAnalytics: RentalsAnalytics): REUIAnalyticsInterface

    companion object {

        /**
         * The search-filter block helper the analytics reads, as the one object it is.
         */
        @Provides
        fun providesSearchFilterInfoUtil(): SearchFilterInfoUtil = SearchFilterInfoUtil

        /**
         * Create an analytics creator for Rentals
         * @return function building [RentalsAnalytics] from the given trackers
         */
        private fun providesAnalyticsCreator(
            telemetry: Telemetry,
            adjustWrapper: AdjustWrapper,
            comscore: Comscore,
            buildInfo: BuildInfo,
            errorReporter: ErrorReporter,
            homeRecommendationsManager: HomeRecommendationsManager,
            clickstreamEventSender: ClickstreamEventSender,
            apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
            urbanAirshipTracker: UrbanAirshipTracker,
            urbanAirshipTagManager: UrbanAirshipTagManager,
            adManager: AdManager,
            preferenceUtil: PreferenceUtil,
            sessionManager: SessionManager,
            featureFlagManager: FeatureFlagManager,
            coroutineScope: CoroutineScope,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            searchFilterManager: SearchFilterManagerInterface,
            searchFilterInfoUtil: SearchFilterInfoUtil
        ): (List<@JvmSuppressWildcards BaseAnalyticsTracker>) -> RentalsAnalytics = { baseAnalyticsTrackers ->
            RentalsAnalytics(
                telemetry,
                sessionManager,
                preferenceUtil,
                adjustWrapper,
                comscore,
                buildInfo,
                errorReporter,
                homeRecommendationsManager,
                clickstreamEventSender,
                apptentiveEventTrackerInterface,
                urbanAirshipTracker,
                urbanAirshipTagManager,
                adManager,
                featureFlagManager,
                coroutineScope,
                savedSearchManager,
                searchFilterManager,
                searchFilterInfoUtil,
                *baseAnalyticsTrackers.toTypedArray()
            )
        }

        @Provides
        @Singleton
        fun providesZillowRentalsAnalytics(
            telemetry: Telemetry,
            adjustWrapper: AdjustWrapper,
            comscore: Comscore,
            buildInfo: BuildInfo,
            errorReporter: ErrorReporter,
            homeRecommendationsManager: HomeRecommendationsManager,
            clickstreamEventSender: ClickstreamEventSender,
            apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
            urbanAirshipTracker: UrbanAirshipTracker,
            urbanAirshipTagManager: UrbanAirshipTagManager,
            adManager: AdManager,
            factory: ZillowAnalyticsFactory.Factory,
            preferenceUtil: PreferenceUtil,
            sessionManager: SessionManager,
            featureFlagManager: FeatureFlagManager,
            coroutineScope: CoroutineScope,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            searchFilterManager: SearchFilterManagerInterface,
            searchFilterInfoUtil: SearchFilterInfoUtil
        ): RentalsAnalytics {
            // The factory receives only the creator lambda, and the tracker list that lambda takes
            // is supplied by whoever invokes it. Each tracker becomes a trailing vararg after the
            // eighteen fixed arguments: a list of two trackers gives a constructor call with
            // twenty arguments, and an empty list adds none.
            val zai = factory.create(
                createAnalytics = providesAnalyticsCreator(
                    telemetry = telemetry,
                    adjustWrapper = adjustWrapper,
                    comscore = comscore,
                    buildInfo = buildInfo,
                    errorReporter = errorReporter,
                    homeRecommendationsManager = homeRecommendationsManager,
                    clickstreamEventSender = clickstreamEventSender,
                    apptentiveEventTrackerInterface = apptentiveEventTrackerInterface,
                    urbanAirshipTracker = urbanAirshipTracker,
                    urbanAirshipTagManager = urbanAirshipTagManager,
                    adManager = adManager,
                    preferenceUtil = preferenceUtil,
                    sessionManager = sessionManager,
                    featureFlagManager = featureFlagManager,
                    coroutineScope = coroutineScope,
                    savedSearchManager = savedSearchManager,
                    searchFilterManager = searchFilterManager,
                    searchFilterInfoUtil = searchFilterInfoUtil
                )
            ).initializeAnalytics()
            // The cast throws ClassCastException when this singleton is first requested if
            // initializeAnalytics() returns anything other than a RentalsAnalytics.
            return zai as RentalsAnalytics
        }
    }
}
