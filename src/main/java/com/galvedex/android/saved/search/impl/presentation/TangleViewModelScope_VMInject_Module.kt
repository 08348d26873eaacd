/*
 * Registers how SavedSearchViewModel is built in the view model scope. The companion's provider
 * method constructs it from seven dependencies, and the map entry bound below, keyed by the view
 * model's class, lets a lookup by that class reach that provider.
 */
package com.galvedex.android.saved.search.impl.presentation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.internal.TangleViewModelScope

// This Module class is generated via code generation.
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    /**
     * Returns the provided instance as a ViewModel under its own class key; a second binding under
     * the same key would make the map ambiguous and fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedSearchViewModel::class)
    fun multibind_SavedSearchViewModel(viewModel: SavedSearchViewModel): ViewModel

    companion object {
        /**
         * Each dependency arrives as a Provider and is resolved with get only here, one get per
         * provider per call, and every call builds a new view model. The arguments must follow the
         * constructor's parameter order, since they are passed by position.
         */
        @Provides
        fun provide_SavedSearchViewModel(
            pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            logger: Provider<Logger>,
            savedSearchAnalytics: Provider<SavedSearchAnalytics>,
            telemetry: Provider<SavedSearchTelemetry>,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
        ): SavedSearchViewModel = SavedSearchViewModel(
            pushInSavedSearchExperimentProvider.get(), coroutineDispatcherProvider.get(), logger.get(),
            savedSearchAnalytics.get(), telemetry.get(), savedSearchManager.get(),
            viewModelScopeDelegate.get()
        )
    }
}
