/*
 * Adapts Dagger's MembersInjector for SavedHomesMapFragmentK to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.savehomes.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedHomesMapFragmentKInjector @Inject constructor(
  private val injector: MembersInjector<SavedHomesMapFragmentK>
) : TangleInjector<SavedHomesMapFragmentK> {
  public override fun inject(target: SavedHomesMapFragmentK): Unit {
    injector.injectMembers(target)
  }
}
