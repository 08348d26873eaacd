/*
 * Wires both tour form ViewModels into a Class-keyed map of ViewModel for TangleViewModelScope
 * components and builds them from their dependencies. The @Binds entries put each concrete
 * ViewModel into the map under its own class. The companion @Provides methods say how each
 * concrete instance is made, so every map entry resolves through them. Each dependency arrives as
 * a Provider and is fetched once with get() while the ViewModel is built.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.newcon.tourform.data.TourContactFormGqlHandler
import com.galvedex.android.newcon.tourform.ui.ShouldUseEnrichedDisclaimerUseCase
import com.galvedex.android.newcon.tourform.ui.builders.TourContactFormStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The map key is the ViewModel's own class, so a lookup must use exactly that class to find
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TourFormScreenViewModel::class)
    fun multibind_TourFormScreenViewModel(viewModel: TourFormScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TourFormActivityViewModel::class)
    fun multibind_TourFormActivityViewModel(viewModel: TourFormActivityViewModel): ViewModel

    companion object {
        /**
         * Calls get() on each Provider once per ViewModel built, so the dependencies' own scoping
         * decides whether instances are shared between builds.
         */
        @Provides
        fun provide_TourFormScreenViewModel(
            touringDataStore: Provider<TouringDataStore>,
            shouldUseEnrichedDisclaimerUseCase: Provider<ShouldUseEnrichedDisclaimerUseCase>,
            webViewProvider: Provider<TourWebViewIntentProvider>
        ): TourFormScreenViewModel {
            return TourFormScreenViewModel(
                touringDataStore = touringDataStore.get(),
                shouldUseEnrichedDisclaimerUseCase = shouldUseEnrichedDisclaimerUseCase.get(),
                webViewProvider = webViewProvider.get()
            )
        }

        @Provides
        fun provide_TourFormActivityViewModel(
            contactTourFormLoader: Provider<TourContactFormGqlHandler>,
            contactFormStateBuilder: Provider<TourContactFormStateBuilder>,
            stringProvider: Provider<StringProvider>
        ): TourFormActivityViewModel {
            // Arguments are passed by name, so reordering the constructor's parameters does not
            // break this call.
            return TourFormActivityViewModel(
                contactTourFormLoader = contactTourFormLoader.get(),
                contactFormStateBuilder = contactFormStateBuilder.get(),
                stringProvider = stringProvider.get(),
            )
        }
    }
}
