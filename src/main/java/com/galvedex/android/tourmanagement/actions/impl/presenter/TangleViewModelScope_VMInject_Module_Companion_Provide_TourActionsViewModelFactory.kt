/*
 * Adapts the module's provide function to Dagger's Factory interface, so the graph can create a
 * TourActionsViewModel on demand. The constructor, or the static create helper, only stores the
 * seven providers, and nothing is resolved until get() is called. Each get() forwards the stored
 * providers to the companion's provide_TourActionsViewModel. That function calls the module's
 * companion function and passes the result through Preconditions.checkNotNull, which throws with
 * the given message if the value is null. Every get() yields a separately constructed view model.
 */
package com.galvedex.android.tourmanagement.actions.impl.presenter

import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.tourmanagement.actions.impl.repository.TourActionsRepository
import com.callano.android.touring.ZgTour
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds providers rather than values, so the same factory can be asked repeatedly and each request
 * reaches the providers anew.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_TourActionsViewModelFactory :
        Factory<TourActionsViewModel> {
    /**
     * The fields are assigned once in the constructor and never reassigned. Their order mirrors
     * the module function's parameters.
     */
    private val tourActionsRepository: Provider<TourActionsRepository>

    private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>

    private val navActionHandler: Provider<NavActionHandler>

    /**
     * Kept as a Provider all the way through to the view model, which resolves it itself.
     */
    private val zgTourProvider: Provider<ZgTour>

    private val defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>

    private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>

    private val analyticsTracker: Provider<SimpleAnalyticsTracker>

    public constructor(
        tourActionsRepository: Provider<TourActionsRepository>,
        externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
        navActionHandler: Provider<NavActionHandler>,
        zgTourProvider: Provider<ZgTour>,
        defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
        ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
        analyticsTracker: Provider<SimpleAnalyticsTracker>,
    ) {
        // Only stores the providers. Calling get() on any of them here would resolve dependencies
        // when the factory is built instead of on each request.
        this.tourActionsRepository = tourActionsRepository
        this.externalRouteProvider = externalRouteProvider
        this.navActionHandler = navActionHandler
        this.zgTourProvider = zgTourProvider
        this.defaultNavigationUseCase = defaultNavigationUseCase
        this.ctaProviderUrlUseCase = ctaProviderUrlUseCase
        this.analyticsTracker = analyticsTracker
    }

    /**
     * Delegates with the fields in declaration order. Because every parameter has a distinct type,
     * a misordered argument fails to compile.
     */
    public override fun get(): TourActionsViewModel =
            provide_TourActionsViewModel(tourActionsRepository, externalRouteProvider,
            navActionHandler, zgTourProvider, defaultNavigationUseCase, ctaProviderUrlUseCase,
            analyticsTracker)

    public companion object {
        // @JvmStatic lets Java callers use create() as a static method on the factory class
        // instead of going through Companion.
        @JvmStatic
        public fun create(
            tourActionsRepository: Provider<TourActionsRepository>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            navActionHandler: Provider<NavActionHandler>,
            zgTourProvider: Provider<ZgTour>,
            defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
            ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
            analyticsTracker: Provider<SimpleAnalyticsTracker>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_TourActionsViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_TourActionsViewModelFactory(tourActionsRepository,
                    externalRouteProvider, navActionHandler, zgTourProvider, defaultNavigationUseCase,
                    ctaProviderUrlUseCase, analyticsTracker)

        // An exception thrown by a provider's get() inside the module function propagates
        // unchanged. checkNotNull only guards the returned value.
        @JvmStatic
        public fun provide_TourActionsViewModel(
            tourActionsRepository: Provider<TourActionsRepository>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            navActionHandler: Provider<NavActionHandler>,
            zgTourProvider: Provider<ZgTour>,
            defaultNavigationUseCase: Provider<CtaProviderDefaultNavigationUseCase>,
            ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
            analyticsTracker: Provider<SimpleAnalyticsTracker>,
        ): TourActionsViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_TourActionsViewModel(tourActionsRepository,
                    externalRouteProvider, navActionHandler, zgTourProvider, defaultNavigationUseCase,
                    ctaProviderUrlUseCase, analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
