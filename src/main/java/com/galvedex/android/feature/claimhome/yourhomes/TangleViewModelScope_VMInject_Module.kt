/*
 * Wires ClaimYourHomeViewModel into the TangleViewModelScope graph. A provider method builds it
 * from its five dependencies, and a Binds entry places it in a class-keyed map of ViewModel
 * instances.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    /**
     * The map value is the instance built by the provider below, exposed as a ViewModel under its
     * own class key.
     */
    @Binds
    @IntoMap
    @ClassKey(ClaimYourHomeViewModel::class)
    fun multibind_ClaimYourHomeViewModel(viewModel: ClaimYourHomeViewModel): ViewModel

    companion object {
        /**
         * Each call builds a new view model and calls get() on every Provider at that moment,
         * passing the values in constructor order.
         */
        @Provides
        fun provide_ClaimYourHomeViewModel(
            claimHomeAnalytics: Provider<ClaimHomeAnalytics>,
            telemetry: Provider<Telemetry>,
            loginManager: Provider<LoginManagerInterface>,
            accountScreenNavigation: Provider<AccountScreenNavigation>,
            navigationManager: Provider<NavigationManager>
        ): ClaimYourHomeViewModel = ClaimYourHomeViewModel(claimHomeAnalytics.get(), telemetry.get(), loginManager.get(), accountScreenNavigation.get(), navigationManager.get())
    }
}
