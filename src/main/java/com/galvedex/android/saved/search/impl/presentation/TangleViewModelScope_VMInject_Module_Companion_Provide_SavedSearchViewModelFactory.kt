/*
 * Wraps the module's view model provider method in a Dagger Factory. An instance keeps the seven
 * providers; get hands them to the static provide method, which calls the module's companion
 * method and rejects a null result through checkNotNullFromProvides. create is the static way to
 * build the factory from the same providers, and the static provide method can be called without
 * any instance at all.
 */
package com.galvedex.android.saved.search.impl.presentation

import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

// This Factory class is generated via code generation.
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(
    private val pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val logger: Provider<Logger>,
    private val savedSearchAnalytics: Provider<SavedSearchAnalytics>,
    private val telemetry: Provider<SavedSearchTelemetry>,
    private val savedSearchManager: Provider<SaveSearchManagerInterface>,
    private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<SavedSearchViewModel> {
    /**
     * Passes the providers themselves, not their values, so each get resolves them anew and yields
     * a new SavedSearchViewModel rather than a cached one.
     */
    override fun `get`(): SavedSearchViewModel = provide_SavedSearchViewModel(
        pushInSavedSearchExperimentProvider, coroutineDispatcherProvider, logger, savedSearchAnalytics,
        telemetry, savedSearchManager, viewModelScopeDelegate
    )

    companion object {
        // Takes the providers in the same order as the constructor, which is also the module
        // method's order; swapping two of the same type would still compile but wire the wrong
        // dependency.
        @JvmStatic
        fun create(
            pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            logger: Provider<Logger>,
            savedSearchAnalytics: Provider<SavedSearchAnalytics>,
            telemetry: Provider<SavedSearchTelemetry>,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(
                pushInSavedSearchExperimentProvider, coroutineDispatcherProvider, logger,
                savedSearchAnalytics, telemetry, savedSearchManager, viewModelScopeDelegate
            )

        // A null from the module method becomes a NullPointerException here instead of a null view
        // model reaching its caller.
        @JvmStatic
        fun provide_SavedSearchViewModel(
            pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            logger: Provider<Logger>,
            savedSearchAnalytics: Provider<SavedSearchAnalytics>,
            telemetry: Provider<SavedSearchTelemetry>,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
        ): SavedSearchViewModel = Preconditions.checkNotNullFromProvides(
            TangleViewModelScope_VMInject_Module.provide_SavedSearchViewModel(
                pushInSavedSearchExperimentProvider, coroutineDispatcherProvider, logger,
                savedSearchAnalytics, telemetry, savedSearchManager, viewModelScopeDelegate
            )
        )
    }
}
