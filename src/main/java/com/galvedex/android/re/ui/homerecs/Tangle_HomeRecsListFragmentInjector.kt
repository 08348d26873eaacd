/*
 * Adapts Dagger's MembersInjector for HomeRecsListFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.re.ui.homerecs

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HomeRecsListFragmentInjector @Inject constructor(
  private val injector: MembersInjector<HomeRecsListFragment>
) : TangleInjector<HomeRecsListFragment> {
  public override fun inject(target: HomeRecsListFragment): Unit {
    injector.injectMembers(target)
  }
}
