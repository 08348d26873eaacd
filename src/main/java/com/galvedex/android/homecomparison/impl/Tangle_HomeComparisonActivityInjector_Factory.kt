/*
 * Dagger factory for Tangle_HomeComparisonActivityInjector. It holds a Provider for the members
 * injector and only resolves it when get is called.
 */
package com.galvedex.android.homecomparison.impl

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_HomeComparisonActivityInjector_Factory(
  private val injector: Provider<MembersInjector<HomeComparisonActivity>>
) : Factory<Tangle_HomeComparisonActivityInjector> {
  /**
   * Each call takes the injector from the provider and wraps it in a new instance, so this factory
   * caches nothing.
   */
  override fun `get`(): Tangle_HomeComparisonActivityInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<HomeComparisonActivity>>):
        Tangle_HomeComparisonActivityInjector_Factory =
        Tangle_HomeComparisonActivityInjector_Factory(injector)

    @JvmStatic
    public fun newInstance(injector: MembersInjector<HomeComparisonActivity>):
        Tangle_HomeComparisonActivityInjector = Tangle_HomeComparisonActivityInjector(injector)
  }
}
