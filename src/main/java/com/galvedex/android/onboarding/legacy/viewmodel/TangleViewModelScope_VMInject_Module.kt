/*
 * Binds the same six onboarding view models for the TangleViewModelScope component. Each abstract
 * @Binds method puts a concrete view model into a Map<Class<*>, ViewModel> multibinding keyed by
 * its own class. The companion's @Provides methods say how each concrete type is built from its
 * dependencies. Dagger fills a map entry by calling the matching provider, which pulls each
 * dependency from its Provider only at that moment. The class keys here match the class set
 * contributed at app scope, so any class in that set has an entry in this map.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RetrofitZMAApi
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
     * The key is the concrete class, so the map can be queried with the same class the app-scope
     * set lists. A second binding with the same key would make Dagger fail the build with a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationOnboardingFragmentViewModel::class)
    fun multibind_LocationOnboardingFragmentViewModel(viewModel: LocationOnboardingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ListingTypeOnboardingFragmentViewModel::class)
    fun multibind_ListingTypeOnboardingFragmentViewModel(viewModel: ListingTypeOnboardingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(OnboardingActivityViewModel::class)
    fun multibind_OnboardingActivityViewModel(viewModel: OnboardingActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PriceOnboardingFragmentViewModel::class)
    fun multibind_PriceOnboardingFragmentViewModel(viewModel: PriceOnboardingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(BedsOnboardingFragmentViewModel::class)
    fun multibind_BedsOnboardingFragmentViewModel(viewModel: BedsOnboardingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(NameOnboardingFragmentViewModel::class)
    fun multibind_NameOnboardingFragmentViewModel(viewModel: NameOnboardingFragmentViewModel): ViewModel

    /**
     * Provider methods sit in a companion because a Dagger module interface can hold only abstract
     * bindings. The companion's methods need no module instance.
     */
    companion object Companion_2 {
        /**
         * Each dependency arrives as a Provider and get() is called once during construction. Each
         * new view model therefore receives whatever the binding yields at that moment, and the
         * dependency's own scoping decides whether instances are shared.
         */
        @Provides
        fun provide_LocationOnboardingFragmentViewModel(
            manager: Provider<OnboardingManager>,
            logger: Provider<Logger>,
        ): LocationOnboardingFragmentViewModel = LocationOnboardingFragmentViewModel(manager.get(), logger.get())

        @Provides
        fun provide_ListingTypeOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): ListingTypeOnboardingFragmentViewModel =
            ListingTypeOnboardingFragmentViewModel(manager.get())

        /**
         * Arguments are passed positionally as zmaApi, permissionCheck, loginManager and manager,
         * so the constructor must accept them in that order.
         */
        @Provides
        fun provide_OnboardingActivityViewModel(
            zmaApi: Provider<RetrofitZMAApi>,
            permissionCheck: Provider<PermissionCheck>,
            loginManager: Provider<LoginManagerInterface>,
            manager: Provider<OnboardingManager>,
        ): OnboardingActivityViewModel =
            OnboardingActivityViewModel(
                zmaApi.get(),
                permissionCheck.get(),
                loginManager.get(),
                manager.get(),
            )

        @Provides
        fun provide_PriceOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): PriceOnboardingFragmentViewModel =
            PriceOnboardingFragmentViewModel(manager.get())

        @Provides
        fun provide_BedsOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): BedsOnboardingFragmentViewModel =
            BedsOnboardingFragmentViewModel(manager.get())

        @Provides
        fun provide_NameOnboardingFragmentViewModel(onboardingManager: Provider<OnboardingManager>): NameOnboardingFragmentViewModel =
            NameOnboardingFragmentViewModel(onboardingManager.get())
    }
}
