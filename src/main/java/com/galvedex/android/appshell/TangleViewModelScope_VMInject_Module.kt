/*
 * Registers the two app shell view models with Dagger in TangleViewModelScope. Each one is built
 * by a companion provider and bound into a ViewModel map keyed by its class.
 */
package com.galvedex.android.appshell

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.appshell.gleam.SavedHomesGleamProvider
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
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
    @ClassKey(MainTabViewModel::class)
    fun multibind_MainTabViewModel(viewModel: MainTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TabBarViewModel::class)
    fun multibind_TabBarViewModel(viewModel: TabBarViewModel): ViewModel

    companion object {
        /**
         * Each call resolves every Provider once with get() and builds a new view model, so its
         * dependencies are taken from the graph when the view model is created.
         */
        @Provides
        fun provide_MainTabViewModel(
            navigationManager: Provider<NavigationManager>,
            mainTabNavigationCommandFactory: Provider<MainTabNavigationCommandFactory>,
            notificationsModel: Provider<NotificationsModel>,
            savedHomesGleamProvider: Provider<SavedHomesGleamProvider>
        ): MainTabViewModel =
            MainTabViewModel(
                navigationManager.get(),
                mainTabNavigationCommandFactory.get(),
                notificationsModel.get(),
                savedHomesGleamProvider.get()
            )

        /**
         * Builds TabBarViewModel the same way, from the login manager and the event bus.
         */
        @Provides
        fun provide_TabBarViewModel(
            loginManager: Provider<LoginManagerInterface>,
            zhlEventBus: Provider<ZhlEventBus>
        ): TabBarViewModel =
            TabBarViewModel(loginManager.get(), zhlEventBus.get())
    }
}
