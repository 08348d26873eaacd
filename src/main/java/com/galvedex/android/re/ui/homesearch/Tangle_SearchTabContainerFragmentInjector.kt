/*
 * Adapts Dagger's MembersInjector for SearchTabContainerFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.re.ui.homesearch

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SearchTabContainerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SearchTabContainerFragment>
) : TangleInjector<SearchTabContainerFragment> {
  public override fun inject(target: SearchTabContainerFragment): Unit {
    injector.injectMembers(target)
  }
}
