/*
 * Makes SrpContactFormViewModel available in TangleViewModelScope's map of ViewModels, keyed by
 * its class. Anvil merges this module into that scope's component.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.bdp.contactform.nativecompose.data.BdpSrpContactFormDataFetcher
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Binds the instance from the companion's provider into the Map<Class, ViewModel> multibinding
     * under the SrpContactFormViewModel class key, so a lookup by that class yields this
     * ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(SrpContactFormViewModel::class)
    fun multibind_SrpContactFormViewModel(viewModel: SrpContactFormViewModel): ViewModel

    companion object {
        /**
         * Calls get() once on each Provider to fill the constructor. Because this method carries
         * no scope annotation, Dagger runs it, and so builds a fresh ViewModel, every time the
         * binding is requested.
         */
        @Provides
        fun provide_SrpContactFormViewModel(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            srpContactFormDataFetcher: Provider<BdpSrpContactFormDataFetcher>,
            stateBuilder: Provider<BuildingContactFormStateBuilder>,
            incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
            stringProvider: Provider<StringProvider>,
        ): SrpContactFormViewModel = SrpContactFormViewModel(
            dispatcherProvider = dispatcherProvider.get(),
            srpContactFormDataFetcher = srpContactFormDataFetcher.get(),
            stateBuilder = stateBuilder.get(),
            incomeRestrictedStateBuilder = incomeRestrictedStateBuilder.get(),
            stringProvider = stringProvider.get()
        )
    }
}
