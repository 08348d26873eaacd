/*
 * Supplies HomesFilterRepository instances through Dagger's Factory contract by holding one
 * Provider per constructor dependency. get() resolves each Provider in constructor order and
 * passes the values to newInstance, which calls the constructor directly. create is the static way
 * to build the factory itself. The factory caches nothing, so every get() call constructs a new
 * repository.
 */
package com.galvedex.android.home.search.filter.repository

import android.app.Application

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field is a Provider rather than a value, so a dependency is only obtained when get() runs,
 * not when the factory is built.
 */
public class HomesFilterRepository_Factory(
    private val zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
    private val zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
    private val propertySearchApiController: Provider<PropertySearchApiController>,
    private val analytics: Provider<FilterAnalytics>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val logger: Provider<Logger>,
    private val application: Provider<Application>
) : Factory<HomesFilterRepository> {
    /**
     * Every call invokes each Provider.get() again. Whether two repositories share, for example,
     * the same Logger depends on how that Provider is scoped, not on this class.
     */
    public override fun `get`(): HomesFilterRepository = newInstance(
        zgGraphAutoCompleteApi.get(),
        zgGraphQueryUnderstandingApi.get(),
        propertySearchApiController.get(),
        analytics.get(),
        featureFlagManager.get(),
        logger.get(),
        application.get()
    )

    public companion object {
        // @JvmStatic exposes create as a static method on the class, so Java code can call it
        // without going through Companion.
        @JvmStatic
        public fun create(
            zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
            zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
            propertySearchApiController: Provider<PropertySearchApiController>,
            analytics: Provider<FilterAnalytics>,
            featureFlagManager: Provider<FeatureFlagManager>,
            logger: Provider<Logger>,
            application: Provider<Application>
        ): HomesFilterRepository_Factory = HomesFilterRepository_Factory(zgGraphAutoCompleteApi,
                zgGraphQueryUnderstandingApi, propertySearchApiController, analytics,
                featureFlagManager, logger, application)

        // Skips the Providers entirely, so code that already holds concrete dependencies can build
        // a repository without a factory instance.
        @JvmStatic
        public fun newInstance(
            zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
            zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
            propertySearchApiController: PropertySearchApiController,
            analytics: FilterAnalytics,
            featureFlagManager: FeatureFlagManager,
            logger: Logger,
            application: Application
        ): HomesFilterRepository = HomesFilterRepository(zgGraphAutoCompleteApi,
            zgGraphQueryUnderstandingApi, propertySearchApiController, analytics,
            featureFlagManager, logger, application)
    }
}
