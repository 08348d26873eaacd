/*
 * Supplies TourFormScreenViewModel instances to Dagger through its Factory interface by delegating
 * to TangleViewModelScope_VMInject_Module.Companion.provide_TourFormScreenViewModel. The three
 * Provider fields are stored unresolved and passed on as providers on every get call, so the
 * module method decides when each dependency is resolved. create builds the factory, and the
 * static provide method wraps the module call in a non-null check.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.galvedex.android.newcon.tourform.ui.ShouldUseEnrichedDisclaimerUseCase
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormScreenViewModelFactory(private val touringDataStore: Provider<TouringDataStore>,
        private val shouldUseEnrichedDisclaimerUseCase: Provider<ShouldUseEnrichedDisclaimerUseCase>,
        private val webViewProvider: Provider<TourWebViewIntentProvider>) : Factory<TourFormScreenViewModel> {

    /**
     * Each call returns whatever the module method produces, with no caching at this level.
     */
    override fun `get`(): TourFormScreenViewModel = Companion.provide_TourFormScreenViewModel(touringDataStore,
            shouldUseEnrichedDisclaimerUseCase, webViewProvider)

    public companion object {
        @JvmStatic
        public fun create(touringDataStore: Provider<TouringDataStore>,
                shouldUseEnrichedDisclaimerUseCase: Provider<ShouldUseEnrichedDisclaimerUseCase>,
                webViewProvider: Provider<TourWebViewIntentProvider>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormScreenViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_TourFormScreenViewModelFactory(touringDataStore,
                shouldUseEnrichedDisclaimerUseCase, webViewProvider)

        // Dagger's Preconditions.checkNotNull throws a NullPointerException with the message below
        // if the module method returns null, so null is never passed on.
        @JvmStatic
        public final fun provide_TourFormScreenViewModel(touringDataStore: Provider<TouringDataStore>,
                shouldUseEnrichedDisclaimerUseCase: Provider<ShouldUseEnrichedDisclaimerUseCase>,
                webViewProvider: Provider<TourWebViewIntentProvider>): TourFormScreenViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_TourFormScreenViewModel(touringDataStore,
                shouldUseEnrichedDisclaimerUseCase, webViewProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
