/*
 * Adapts Dagger's MembersInjector for SavedSearchMapFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SavedSearchMapFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedSearchMapFragment>
) : TangleInjector<SavedSearchMapFragment> {
  public override fun inject(target: SavedSearchMapFragment): Unit {
    injector.injectMembers(target)
  }
}
