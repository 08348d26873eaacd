/*
 * Lets Tangle inject a `SavedHomesListFragment` by delegating to Dagger's `MembersInjector` for
 * that type.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedHomesListFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedHomesListFragment>,
) : TangleInjector<SavedHomesListFragment> {
  init {
    ReaperInternal.logMethodEntry(-9149002456469258075L)
  }

  /**
   * Fills the target's injectable members in place; it creates no new fragment.
   */
  public override fun inject(target: SavedHomesListFragment): Unit {
    injector.injectMembers(target)
  }
}
