/*
 * Builds OnboardingSavedSearchRepositoryImpl for Dagger from seven injected Providers. The factory
 * keeps the Providers unresolved. Each get call resolves all seven in constructor order and passes
 * the results to newInstance, so each call builds a new repository; a Provider may still hand back
 * a shared dependency. create wraps ready Providers into a factory, and newInstance builds from
 * instances that are already resolved.
 */
package com.galvedex.android.onboarding.data

import android.content.Context

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtilInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The Providers are stored rather than resolved, so no dependency is fetched until get runs.
 */
class OnboardingSavedSearchRepositoryImpl_Factory(
        private val zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
        private val zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
        private val propertySearchApiController: Provider<PropertySearchApiController>,
        private val saveSearchManager: Provider<SaveSearchManagerInterface>,
        private val saveSearchUtil: Provider<SaveSearchUtilInterface>,
        private val context: Provider<Context>,
        private val dispatcher: Provider<CoroutineDispatcherProvider>
    ) : Factory<OnboardingSavedSearchRepositoryImpl> {
    /**
     * Each call resolves every Provider again. All seven parameter types differ, so passing the
     * arguments in the wrong order would not compile.
     */
    override fun get(): OnboardingSavedSearchRepositoryImpl = newInstance(
            zgGraphAutoCompleteApi.get(),
            zgGraphQueryUnderstandingApi.get(),
            propertySearchApiController.get(),
            saveSearchManager.get(),
            saveSearchUtil.get(),
            context.get(),
            dispatcher.get()
        )

    companion object {
        // JvmStatic makes create a static method on the class itself for Java callers, not only a
        // method reached through Companion.
        @JvmStatic
        fun create(
                zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
                zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
                propertySearchApiController: Provider<PropertySearchApiController>,
                saveSearchManager: Provider<SaveSearchManagerInterface>,
                saveSearchUtil: Provider<SaveSearchUtilInterface>,
                context: Provider<Context>,
                dispatcher: Provider<CoroutineDispatcherProvider>
            ): OnboardingSavedSearchRepositoryImpl_Factory =
                OnboardingSavedSearchRepositoryImpl_Factory(zgGraphAutoCompleteApi, zgGraphQueryUnderstandingApi, propertySearchApiController, saveSearchManager, saveSearchUtil, context, dispatcher)

        // get delegates to newInstance, so in this file the repository constructor is called in
        // one place. A change to the constructor needs edits only here and in the matching
        // parameter lists.
        @JvmStatic
        fun newInstance(
                zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
                zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
                propertySearchApiController: PropertySearchApiController,
                saveSearchManager: SaveSearchManagerInterface,
                saveSearchUtil: SaveSearchUtilInterface,
                context: Context,
                dispatcher: CoroutineDispatcherProvider
            ): OnboardingSavedSearchRepositoryImpl =
                OnboardingSavedSearchRepositoryImpl(zgGraphAutoCompleteApi, zgGraphQueryUnderstandingApi, propertySearchApiController, saveSearchManager, saveSearchUtil, context, dispatcher)
    }
}
