/*
 * Supplies SrpContactFormViewModel to the dependency graph as a Dagger Factory. It holds five
 * Providers and, on each get(), passes them unresolved to the module's provide function by way of
 * the companion. The companion's provide_SrpContactFormViewModel is the only route to that module
 * call, and it adds a null check so that a null result fails at injection time instead of reaching
 * callers. create() only wraps the Providers, so nothing is resolved until get() runs.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.contactform.nativecompose.data.BdpSrpContactFormDataFetcher
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_SrpContactFormViewModelFactory(
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    srpContactFormDataFetcher: Provider<BdpSrpContactFormDataFetcher>,
    stateBuilder: Provider<BuildingContactFormStateBuilder>,
    incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
    stringProvider: Provider<StringProvider>,
) : Factory<SrpContactFormViewModel> {
    /**
     * The Provider is kept instead of its value, so building this factory resolves no dependency;
     * each one is handed on as a Provider.
     */
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider> = dispatcherProvider

    private val srpContactFormDataFetcher: Provider<BdpSrpContactFormDataFetcher> = srpContactFormDataFetcher

    private val stateBuilder: Provider<BuildingContactFormStateBuilder> = stateBuilder

    private val incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder> = incomeRestrictedStateBuilder

    private val stringProvider: Provider<StringProvider> = stringProvider

    /**
     * Records entry into the constructor with ReaperInternal, tagged by a constant identifier.
     */
    init {
        ReaperInternal.logMethodEntry(6715993584195415726L)
    }

    /**
     * Passes the Providers themselves, not their get() results, so the module's provide function
     * decides when and how often each dependency is resolved.
     */
    public override fun `get`(): SrpContactFormViewModel = Companion.provide_SrpContactFormViewModel(dispatcherProvider,
            srpContactFormDataFetcher, stateBuilder, incomeRestrictedStateBuilder, stringProvider)

    public companion object {
        init {
            // Records the companion's initialization with ReaperInternal under its own constant
            // identifier.
            ReaperInternal.logMethodEntry(-1113087473538261855L)
        }

        @JvmStatic
        public fun create(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            srpContactFormDataFetcher: Provider<BdpSrpContactFormDataFetcher>,
            stateBuilder: Provider<BuildingContactFormStateBuilder>,
            incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
            stringProvider: Provider<StringProvider>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_SrpContactFormViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_SrpContactFormViewModelFactory(dispatcherProvider,
                srpContactFormDataFetcher, stateBuilder, incomeRestrictedStateBuilder, stringProvider)

        // Wraps the module call in Preconditions.checkNotNull. If the module returns null, that
        // check throws a NullPointerException with the given message, so the non-null return type
        // holds for every caller, including get().
        @JvmStatic
        public fun provide_SrpContactFormViewModel(
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            srpContactFormDataFetcher: Provider<BdpSrpContactFormDataFetcher>,
            stateBuilder: Provider<BuildingContactFormStateBuilder>,
            incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
            stringProvider: Provider<StringProvider>,
        ): SrpContactFormViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_SrpContactFormViewModel(dispatcherProvider,
                srpContactFormDataFetcher, stateBuilder, incomeRestrictedStateBuilder, stringProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
