/*
 * Binds the two autocomplete view models into a ClassKey map in the view model scope and supplies
 * their construction. Each @Binds entry maps a class key to the instance built by the matching
 * companion @Provides method. The same two classes appear in the app-scope set module, so adding a
 * view model means editing both modules.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.zhl.mortgage.impl.domain.FetchZhlQuickAppInstitutionsUseCase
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
    @Binds
    @IntoMap
    @ClassKey(InstitutionAutocompleteViewModel::class)
    fun multibind_InstitutionAutocompleteViewModel(viewModel: InstitutionAutocompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(LocationAutocompleteViewModel::class)
    fun multibind_LocationAutocompleteViewModel(viewModel: LocationAutocompleteViewModel): ViewModel

    companion object {
        /**
         * The use case is fetched through its Provider only when this method runs. Without a scope
         * annotation, Dagger runs this method for each request and builds a new view model each
         * time.
         */
        @Provides
        fun provide_InstitutionAutocompleteViewModel(
            fetchZhlQuickAppInstitutionsUseCase: Provider<FetchZhlQuickAppInstitutionsUseCase>,
        ): InstitutionAutocompleteViewModel {
            return InstitutionAutocompleteViewModel(fetchZhlQuickAppInstitutionsUseCase.get())
        }

        @Provides
        fun provide_LocationAutocompleteViewModel(
            zgGraphAutoCompleteApi: Provider<ZGGraphAutoCompleteApi>,
            application: Provider<Application>,
        ): LocationAutocompleteViewModel {
            // The API and the Application are resolved at construction and passed in positional
            // order.
            return LocationAutocompleteViewModel(
                zgGraphAutoCompleteApi.get(),
                application.get(),
            )
        }
    }
}
