package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.bdp.contactform.nativecompose.data.BdpSrpContactFormDataFetcher
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Builds a new SrpContactFormViewModel on every call. Each Provider is resolved with get()
         * only at that moment, so the dependencies come from whatever the graph supplies then, not
         * when the module is created.
         */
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
