/*
 * Adapts Dagger's MembersInjector for SavedHomesListComposeFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.save.homes.list.screen

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedHomesListComposeFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedHomesListComposeFragment>
) : TangleInjector<SavedHomesListComposeFragment> {
  public override fun inject(target: SavedHomesListComposeFragment): Unit {
    injector.injectMembers(target)
  }
}
