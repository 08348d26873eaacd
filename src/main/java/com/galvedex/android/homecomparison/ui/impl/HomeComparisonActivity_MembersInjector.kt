/*
 * Fills the activity's two injected fields from providers: injectMembers takes a value from each
 * Provider on every call and writes the details launcher first, then the navigation controller.
 * Each write goes through a static helper that assigns the field directly, and create builds the
 * injector from the two providers.
 */
package com.galvedex.android.homecomparison.ui.impl

import com.galvedex.android.homecomparison.ui.navigation.HomeComparisonNavController
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
class HomeComparisonActivity_MembersInjector(
    private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
    private val homeComparisonNavController: Provider<HomeComparisonNavController>
) : MembersInjector<HomeComparisonActivity> {
  /**
   * Must run before anything reads the fields, since both are lateinit in the activity and have no
   * other setter here.
   */
  override fun injectMembers(instance: HomeComparisonActivity): Unit {
    injectHomeDetailsLauncher(instance, homeDetailsLauncher.get())
    injectHomeComparisonNavController(instance, homeComparisonNavController.get())
  }

  public companion object {
    /**
     * The static helpers also let a single field be set alone without building an injector.
     */
    @JvmStatic
    public fun create(homeDetailsLauncher: Provider<HomeDetailsLauncher>,
        homeComparisonNavController: Provider<HomeComparisonNavController>):
        MembersInjector<HomeComparisonActivity> =
        HomeComparisonActivity_MembersInjector(homeDetailsLauncher, homeComparisonNavController)

    @JvmStatic
    public fun injectHomeDetailsLauncher(instance: HomeComparisonActivity,
        homeDetailsLauncher: HomeDetailsLauncher): Unit {
      instance.homeDetailsLauncher = homeDetailsLauncher
    }

    @JvmStatic
    public fun injectHomeComparisonNavController(instance: HomeComparisonActivity,
        homeComparisonNavController: HomeComparisonNavController): Unit {
      instance.homeComparisonNavController = homeComparisonNavController
    }
  }
}
