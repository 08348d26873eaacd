/*
 * Registers SrpAutocompleteScreenViewModel with Tangle's view-model component. The companion's
 * @Provides method builds the view model from its nine dependencies. The @Binds @IntoMap method
 * then adds that instance to Dagger's ViewModel map under the view model's class key. The
 * app-scope module contributes the same class to a set of keys, so both modules name the same
 * class and must stay in step.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnJumpBackInImpressionEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnListingTypeSelectedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnSuggestionClickedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnSuggestionRemovedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder.SrpAutocompleteScreenStateBuilder
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The SrpAutocompleteScreenViewModel factory contributed to TangleViewModelScope. Every dependency
 * arrives as a Provider.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module { // ktlint-disable class-naming
    @Binds
    @IntoMap
    @ClassKey(SrpAutocompleteScreenViewModel::class)
    fun multibind_SrpAutocompleteScreenViewModel(viewModel: SrpAutocompleteScreenViewModel): ViewModel

    companion object { // ktlint-disable object-class-declaration
        /**
         * Each Provider is read with get() once per call, so every call builds a new view model.
         * Arguments must stay in constructor order.
         */
        @Provides
        fun provide_SrpAutocompleteScreenViewModel(
            listingTypeTabsProvider: Provider<ListingTypeTabsProvider>,
            repository: Provider<SrpAutocompleteScreenRepository>,
            stateBuilder: Provider<SrpAutocompleteScreenStateBuilder>,
            onListingTypeSelectedEventHandler: Provider<OnListingTypeSelectedEventHandler>,
            onSuggestionClickedEventHandler: Provider<OnSuggestionClickedEventHandler>,
            onSuggestionRemovedEventHandler: Provider<OnSuggestionRemovedEventHandler>,
            onJumpBackInImpressionEventHandler: Provider<OnJumpBackInImpressionEventHandler>,
            dispatcher: Provider<CoroutineDispatcherProvider>,
            logger: Provider<Logger>,
        ): SrpAutocompleteScreenViewModel = SrpAutocompleteScreenViewModel(
            listingTypeTabsProvider.get(),
            repository.get(),
            stateBuilder.get(),
            onListingTypeSelectedEventHandler.get(),
            onSuggestionClickedEventHandler.get(),
            onSuggestionRemovedEventHandler.get(),
            onJumpBackInImpressionEventHandler.get(),
            dispatcher.get(),
            logger.get(),
        )
    }
}
