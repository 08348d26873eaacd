/*
 * Adapts Dagger's MembersInjector for SavedHomesContainerFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.savehomes.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedHomesContainerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedHomesContainerFragment>
) : TangleInjector<SavedHomesContainerFragment> {
  public override fun inject(target: SavedHomesContainerFragment): Unit {
    injector.injectMembers(target)
  }
}
