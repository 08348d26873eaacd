/*
 * Creates HdpNavigationUseCase instances for Dagger from providers of the activity and the
 * launcher. Each get() resolves both providers again and passes them to newInstance, so every call
 * builds a new use case. create only wraps the given providers.
 */
package com.galvedex.android.hdp.framework.ui.navigation.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:module-naming")
class HdpNavigationUseCase_Factory(
  private val activity: Provider<FragmentActivity>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>
) : Factory<HdpNavigationUseCase> {
  /**
   * Both dependencies are resolved here, at get() time, and not when the factory is built.
   */
  override fun get(): HdpNavigationUseCase = newInstance(activity.get(), homeDetailsLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider<FragmentActivity>,
        homeDetailsLauncher: Provider<HomeDetailsLauncher>): HdpNavigationUseCase_Factory =
        HdpNavigationUseCase_Factory(activity, homeDetailsLauncher)

    @JvmStatic
    public fun newInstance(activity: FragmentActivity, homeDetailsLauncher: HomeDetailsLauncher):
        HdpNavigationUseCase = HdpNavigationUseCase(activity, homeDetailsLauncher)
  }
}
