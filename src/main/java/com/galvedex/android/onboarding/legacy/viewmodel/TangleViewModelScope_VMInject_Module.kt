package com.galvedex.android.onboarding.legacy.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The factories here are resolved each time a view model is built, not once at app scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each Provider is read once per construction, so a view model gets the instance the graph
         * supplies at that moment.
         */
        fun provide_LocationOnboardingFragmentViewModel(
            manager: Provider<OnboardingManager>,
            logger: Provider<Logger>,
        ): LocationOnboardingFragmentViewModel = LocationOnboardingFragmentViewModel(manager.get(), logger.get())

        fun provide_ListingTypeOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): ListingTypeOnboardingFragmentViewModel =
            ListingTypeOnboardingFragmentViewModel(manager.get())

        /**
         * Arguments are passed by position and must follow the constructor's parameter order.
         */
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

        fun provide_PriceOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): PriceOnboardingFragmentViewModel =
            PriceOnboardingFragmentViewModel(manager.get())

        fun provide_BedsOnboardingFragmentViewModel(manager: Provider<OnboardingManager>): BedsOnboardingFragmentViewModel =
            BedsOnboardingFragmentViewModel(manager.get())
    }
}
