/*
 * Builds ShowcaseDemoDetailsFetcher instances for Dagger from six Providers. get() resolves each
 * Provider once per call, in constructor order, and passes the results to newInstance, which calls
 * the fetcher constructor directly. create only wraps the Providers into a factory and resolves
 * nothing. Since get() calls Provider.get() every time, each fetcher receives whatever instance
 * each Provider yields at that moment, shared or fresh depending on how that Provider is bound.
 */
package com.galvedex.android.showcase.module.demolistings.impl.repository

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.repository.statebuilder.ShowcasePropertyDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating ShowcaseDemoDetailsFetcher instances with Dagger dependency injection
 */
class ShowcaseDemoDetailsFetcher_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
    private val showcaseHubAndSpokeDomainBuilder: Provider<ShowcaseHubAndSpokeDomainBuilder>,
    private val showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
    private val demoDataProvider: Provider<ShowcaseDemoDataProvider>,
    private val activityProvider: Provider<com.galvedex.android.activity.ActivityProvider>
) : Factory<ShowcaseDemoDetailsFetcher> {

    /**
     * Called whenever a fetcher is needed; the argument order must match newInstance and the
     * fetcher constructor, because all six parameters are positional.
     */
    override fun get(): ShowcaseDemoDetailsFetcher {
        return newInstance(
            hdpRepository.get(),
            showcasePropertyDomainBuilder.get(),
            showcaseHubAndSpokeDomainBuilder.get(),
            showcaseHdpEventHandler.get(),
            demoDataProvider.get(),
            activityProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            hdpRepository: Provider<HdpRepository>,
            showcasePropertyDomainBuilder: Provider<ShowcasePropertyDomainBuilder>,
            showcaseHubAndSpokeDomainBuilder: Provider<ShowcaseHubAndSpokeDomainBuilder>,
            showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
            demoDataProvider: Provider<ShowcaseDemoDataProvider>,
            activityProvider: Provider<com.galvedex.android.activity.ActivityProvider>
        ): ShowcaseDemoDetailsFetcher_Factory {
            // Stores the Providers without calling them; nothing is resolved until get() runs.
            return ShowcaseDemoDetailsFetcher_Factory(
                hdpRepository, showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder, 
                showcaseHdpEventHandler, demoDataProvider, activityProvider
            )
        }

        /**
         * Builds a fetcher from dependencies that are already resolved, skipping the Providers;
         * get() goes through it so construction lives in one place.
         */
        @JvmStatic
        fun newInstance(
            hdpRepository: HdpRepository,
            showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
            showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
            showcaseHdpEventHandler: ShowcaseHdpEventHandler,
            demoDataProvider: ShowcaseDemoDataProvider,
            activityProvider: com.galvedex.android.activity.ActivityProvider
        ): ShowcaseDemoDetailsFetcher {
            return ShowcaseDemoDetailsFetcher(
                hdpRepository, showcasePropertyDomainBuilder, showcaseHubAndSpokeDomainBuilder, 
                showcaseHdpEventHandler, demoDataProvider, activityProvider
            )
        }
    }
}
