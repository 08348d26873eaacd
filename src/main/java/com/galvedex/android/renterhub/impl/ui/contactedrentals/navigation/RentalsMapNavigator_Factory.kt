/*
 * Builds RentalsMapNavigator instances for dependency injection from six Providers, one per
 * constructor dependency. create wraps the providers in a factory, get resolves each provider and
 * hands the results to newInstance, and newInstance calls the constructor directly. Nothing is
 * cached here, so every get call produces a new navigator and asks every provider again.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabNavigationCommandFactory
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class RentalsMapNavigator_Factory(
    private val buildInfo: Provider<BuildInfo>,
    private val navigationManager: Provider<NavigationManager>,
    private val mainTabNavigationCommandFactory: Provider<MainTabNavigationCommandFactory>,
    private val appShellLauncher: Provider<AppShellLauncher>,
    private val activityProvider: Provider<ActivityProvider>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<RentalsMapNavigator>{

    override fun get(): RentalsMapNavigator {
        // Providers are resolved here, at call time, rather than when the factory is built, so
        // each provider's own scoping decides whether these dependencies are shared between
        // navigators; the argument order must match newInstance's parameter order.
        return newInstance(buildInfo.get(), navigationManager.get(), mainTabNavigationCommandFactory.get(), appShellLauncher.get(),activityProvider.get(), searchFilterManager.get())
    }

    companion object {


        /**
         * JvmStatic lets Java callers write RentalsMapNavigator_Factory.create(...) without going
         * through Companion.
         */
        @JvmStatic
      fun create(
          buildInfo: Provider<BuildInfo>,
          navigationManager: Provider<NavigationManager>,
          mainTabNavigationCommandFactory: Provider<MainTabNavigationCommandFactory>,
          appShellLauncher: Provider<AppShellLauncher>,
          activityProvider: Provider<ActivityProvider>,
          searchFilterManager: Provider<SearchFilterManagerInterface>
        ): RentalsMapNavigator_Factory {
          return RentalsMapNavigator_Factory(buildInfo, navigationManager, mainTabNavigationCommandFactory, appShellLauncher, activityProvider, searchFilterManager)
        }

        /**
         * Takes already resolved dependencies, so a caller holding instances rather than Providers
         * can build the navigator without creating a factory.
         */
        @JvmStatic
        fun newInstance(
            buildInfo: BuildInfo,
            navigationManager: NavigationManager, mainTabNavigationCommandFactory:
            MainTabNavigationCommandFactory,
            appShellLauncher: AppShellLauncher,
            activityProvider: ActivityProvider,
            searchFilterManager:
            SearchFilterManagerInterface
        ): RentalsMapNavigator {
          return RentalsMapNavigator(buildInfo, navigationManager, mainTabNavigationCommandFactory, appShellLauncher, activityProvider, searchFilterManager)
        }
      }
}
