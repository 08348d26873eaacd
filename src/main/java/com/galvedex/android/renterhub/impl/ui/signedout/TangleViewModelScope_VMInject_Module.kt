/*
 * Registers the signed-out view model with the Tangle view-model scope so it can be created by
 * class. One binding places the view model into a class-keyed ViewModel map; the companion's
 * @Provides method satisfies that binding by building the view model from its seven dependencies.
 */
package com.galvedex.android.renterhub.impl.ui.signedout

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.analytics.ContactedRentalsAnalyticsHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into whichever component is built for TangleViewModelScope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ContactedRentalsSignedOutViewModel::class)
    fun multibind_ContactedRentalsSignedOutViewModel(viewModel: ContactedRentalsSignedOutViewModel): ViewModel

    companion object {

        /**
         * Takes Providers rather than instances, so no dependency is resolved until a view model
         * is actually requested.
         */
        @Provides
        fun provide_ContactedRentalsSignedOutViewModel(
            activityProvider: Provider<ActivityProvider>,
            buildInfo: Provider<BuildInfo>,
            loginManager: Provider<LoginManagerInterface>,
            featureFlagManager: Provider<FeatureFlagManager>,
            contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
            contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
            stringProvider: Provider<StringProvider>,
        ): ContactedRentalsSignedOutViewModel {
            // Each call resolves every Provider once and builds a new view model; no instance is
            // reused between calls.
            return ContactedRentalsSignedOutViewModel(
                activityProvider = activityProvider.get(),
                buildInfo = buildInfo.get(),
                loginManager = loginManager.get(),
                featureFlagManager = featureFlagManager.get(),
                contactedRentalsNavigationHandler = contactedRentalsNavigationHandler.get(),
                contactedRentalsAnalyticsHandler = contactedRentalsAnalyticsHandler.get(),
                stringProvider = stringProvider.get(),
            )
        }
    }
}
