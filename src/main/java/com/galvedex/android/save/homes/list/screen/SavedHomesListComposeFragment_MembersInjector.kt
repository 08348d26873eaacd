/*
 * Fills the injectable properties of a SavedHomesListComposeFragment from seven Dagger providers.
 * The class holds one Provider per dependency. injectMembers asks each provider for an instance
 * with get() and hands it to the matching static inject method in the companion, which does a
 * plain property assignment. create builds the injector from the providers. The static inject
 * methods can also be called one at a time to set a single property.
 */
package com.galvedex.android.save.homes.list.screen

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.save.homes.compare.SavedHomesCompareProvider
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.collection.screen.SavedHomesCollectionScreenProvider
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavController
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

public class SavedHomesListComposeFragment_MembersInjector(
  private val topAppBarModuleType: Provider<SavedHomesTopAppBarModuleType>,
  private val compareProvider: Provider<SavedHomesCompareProvider>,
  private val collectionScreenProvider: Provider<SavedHomesCollectionScreenProvider>,
  private val scrollingModulesListProvider: Provider<SavedHomesScrollingModulesListProvider>,
  private val savedHomesNavController: Provider<SavedHomesNavController>,
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val loginManager: Provider<LoginManagerInterface>,
) : MembersInjector<SavedHomesListComposeFragment> {
  /**
   * Calls get() on every provider at each injection, so whether the fragment gets a shared or a
   * fresh object depends on each provider's scope. Properties are set in a fixed order, from the
   * top app bar type to the login manager. No step reads a property that another step sets.
   */
  public override fun injectMembers(instance: SavedHomesListComposeFragment) {
    Companion.injectTopAppBarModuleType(instance, topAppBarModuleType.get())
    Companion.injectCompareProvider(instance, compareProvider.get())
    Companion.injectCollectionScreenProvider(instance, collectionScreenProvider.get())
    Companion.injectScrollingModulesListProvider(instance, scrollingModulesListProvider.get())
    Companion.injectSavedHomesNavController(instance, savedHomesNavController.get())
    Companion.injectAnalyticsInterface(instance, analyticsInterface.get())
    Companion.injectLoginManager(instance, loginManager.get())
  }

  public companion object {
    /**
     * Takes loginManager before analyticsInterface, which is the reverse of the constructor's
     * order, and swaps them back when calling it. A caller passing positional arguments must
     * follow this signature's order, not the constructor's.
     */
    @JvmStatic
    public fun create(
      topAppBarModuleType: Provider<SavedHomesTopAppBarModuleType>,
      compareProvider: Provider<SavedHomesCompareProvider>,
      collectionScreenProvider: Provider<SavedHomesCollectionScreenProvider>,
      scrollingModulesListProvider: Provider<SavedHomesScrollingModulesListProvider>,
      savedHomesNavController: Provider<SavedHomesNavController>,
      loginManager: Provider<LoginManagerInterface>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
    ): MembersInjector<SavedHomesListComposeFragment> =
        SavedHomesListComposeFragment_MembersInjector(
      topAppBarModuleType, compareProvider, collectionScreenProvider, scrollingModulesListProvider,
          savedHomesNavController, analyticsInterface,
          loginManager)

    /**
     * Each inject method assigns one property and returns nothing. It does not check whether the
     * property was already set, so calling it again overwrites the earlier value.
     */
    @JvmStatic
    public fun injectTopAppBarModuleType(instance: SavedHomesListComposeFragment,
        topAppBarModuleType: SavedHomesTopAppBarModuleType) {
      instance.topAppBarModuleType = topAppBarModuleType
    }

    @JvmStatic
    public fun injectCompareProvider(instance: SavedHomesListComposeFragment,
        compareProvider: SavedHomesCompareProvider) {
      instance.compareProvider = compareProvider
    }

    @JvmStatic
    public fun injectCollectionScreenProvider(instance: SavedHomesListComposeFragment,
        collectionScreenProvider: SavedHomesCollectionScreenProvider) {
      instance.collectionScreenProvider = collectionScreenProvider
    }

    @JvmStatic
    public fun injectScrollingModulesListProvider(instance: SavedHomesListComposeFragment,
        scrollingModulesListProvider: SavedHomesScrollingModulesListProvider) {
      instance.scrollingModulesListProvider = scrollingModulesListProvider
    }

    @JvmStatic
    public fun injectSavedHomesNavController(instance: SavedHomesListComposeFragment,
        savedHomesNavController: SavedHomesNavController) {
      instance.savedHomesNavController = savedHomesNavController
    }

    @JvmStatic
    public fun injectAnalyticsInterface(instance: SavedHomesListComposeFragment,
        analyticsInterface: ZillowAnalyticsInterface) {
      instance.analyticsInterface = analyticsInterface
    }

    @JvmStatic
    public fun injectLoginManager(instance: SavedHomesListComposeFragment,
        loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }
  }
}
