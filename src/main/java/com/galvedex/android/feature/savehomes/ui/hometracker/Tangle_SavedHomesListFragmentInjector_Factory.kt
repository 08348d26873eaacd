/*
 * Supplies `Tangle_SavedHomesListFragmentInjector` to Dagger. It keeps the members-injector
 * provider and resolves it only when an injector is requested.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_SavedHomesListFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<SavedHomesListFragment>>,
) : Factory<Tangle_SavedHomesListFragmentInjector> {
  init {
    ReaperInternal.logMethodEntry(6839714216281858496L)
  }

  /**
   * Each call resolves the provider and builds a new injector through `newInstance`.
   */
  public override fun get(): Tangle_SavedHomesListFragmentInjector =
      newInstance(injector.get())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(4833404305397115347L)
    }

    @JvmStatic
    public fun create(injector: Provider<MembersInjector<SavedHomesListFragment>>):
        Tangle_SavedHomesListFragmentInjector_Factory =
        Tangle_SavedHomesListFragmentInjector_Factory(injector)

    // Builds an injector directly from an already resolved `MembersInjector`, bypassing the
    // provider.
    @JvmStatic
    public fun newInstance(injector: MembersInjector<SavedHomesListFragment>):
        Tangle_SavedHomesListFragmentInjector = Tangle_SavedHomesListFragmentInjector(injector)
  }
}
