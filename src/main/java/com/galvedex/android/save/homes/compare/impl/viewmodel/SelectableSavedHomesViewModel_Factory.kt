/*
 * Builds SelectableSavedHomesViewModel instances from six injected dependencies, each held behind
 * a javax.inject Provider, plus a list of MappableItem that the caller supplies at creation time.
 * The static create wraps the six providers in a factory. get then resolves each provider on every
 * call and hands the results and the caller's list to newInstance, which calls the view model's
 * constructor. Because providers are resolved inside get and not in the constructor, each view
 * model receives whatever instance each provider returns at that moment.
 */
package com.galvedex.android.save.homes.compare.impl.viewmodel

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import com.galvedex.android.save.homes.compare.impl.analytics.SavedHomesCompareAnalyticsUseCase
import com.galvedex.android.save.homes.compare.impl.statebuilder.SelectableSavedHomesStateBuilder
import com.galvedex.android.save.homes.compare.impl.telemetry.CompareSavedHomesTelemetryEventHandler
import com.galvedex.android.ui.base.mappable.MappableItem

import javax.inject.Provider

public class SelectableSavedHomesViewModel_Factory {
    /**
     * Providers are stored unresolved. The parameter order used here matches create, newInstance
     * and the view model constructor, so a reordering in one place must be repeated in all of
     * them.
     */
    private val stateBuilder: Provider<SelectableSavedHomesStateBuilder>

    private val activityProvider: Provider<ActivityProvider>

    private val homeComparisonLauncher: Provider<HomeComparisonLauncher>

    private val compareSavedHomesTelemetryEventHandler: Provider<CompareSavedHomesTelemetryEventHandler>

    private val savedHomesCompareAnalyticsUseCase: Provider<SavedHomesCompareAnalyticsUseCase>

    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>

    public constructor(
        stateBuilder: Provider<SelectableSavedHomesStateBuilder>,
        activityProvider: Provider<ActivityProvider>,
        homeComparisonLauncher: Provider<HomeComparisonLauncher>,
        compareSavedHomesTelemetryEventHandler: Provider<CompareSavedHomesTelemetryEventHandler>,
        savedHomesCompareAnalyticsUseCase: Provider<SavedHomesCompareAnalyticsUseCase>,
        dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ) {
        this.stateBuilder = stateBuilder
        this.activityProvider = activityProvider
        this.homeComparisonLauncher = homeComparisonLauncher
        this.compareSavedHomesTelemetryEventHandler = compareSavedHomesTelemetryEventHandler
        this.savedHomesCompareAnalyticsUseCase = savedHomesCompareAnalyticsUseCase
        this.dispatcherProvider = dispatcherProvider
    }

    public fun get(mappableItems: List<@JvmSuppressWildcards MappableItem>): SelectableSavedHomesViewModel =
        newInstance(
            stateBuilder.get(),
            activityProvider.get(),
            homeComparisonLauncher.get(),
            compareSavedHomesTelemetryEventHandler.get(),
            savedHomesCompareAnalyticsUseCase.get(),
            dispatcherProvider.get(),
            mappableItems
        )

    public companion object {
        // Only stores the providers. Nothing is resolved until get is called on the returned
        // factory.
        @JvmStatic
        public fun create(
            stateBuilder: Provider<SelectableSavedHomesStateBuilder>,
            activityProvider: Provider<ActivityProvider>,
            homeComparisonLauncher: Provider<HomeComparisonLauncher>,
            compareSavedHomesTelemetryEventHandler: Provider<CompareSavedHomesTelemetryEventHandler>,
            savedHomesCompareAnalyticsUseCase: Provider<SavedHomesCompareAnalyticsUseCase>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): SelectableSavedHomesViewModel_Factory =
            SelectableSavedHomesViewModel_Factory(stateBuilder, activityProvider,
                homeComparisonLauncher, compareSavedHomesTelemetryEventHandler,
                savedHomesCompareAnalyticsUseCase, dispatcherProvider)

        // Takes already-resolved dependencies, so a view model can be built directly without going
        // through any Provider.
        @JvmStatic
        public fun newInstance(
            stateBuilder: SelectableSavedHomesStateBuilder,
            activityProvider: ActivityProvider,
            homeComparisonLauncher: HomeComparisonLauncher,
            compareSavedHomesTelemetryEventHandler: CompareSavedHomesTelemetryEventHandler,
            savedHomesCompareAnalyticsUseCase: SavedHomesCompareAnalyticsUseCase,
            dispatcherProvider: CoroutineDispatcherProvider,
            mappableItems: List<@JvmSuppressWildcards MappableItem>,
        ): SelectableSavedHomesViewModel = SelectableSavedHomesViewModel(stateBuilder,
            activityProvider, homeComparisonLauncher, compareSavedHomesTelemetryEventHandler,
            savedHomesCompareAnalyticsUseCase, dispatcherProvider, mappableItems)
    }
}
