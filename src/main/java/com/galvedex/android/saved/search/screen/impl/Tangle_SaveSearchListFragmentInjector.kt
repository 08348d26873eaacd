/*
 * Adapts Dagger's MembersInjector for SaveSearchListFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SaveSearchListFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SaveSearchListFragment>
) : TangleInjector<SaveSearchListFragment> {
  public override fun inject(target: SaveSearchListFragment): Unit {
    injector.injectMembers(target)
  }
}
