/*
 * Adapts Dagger's MembersInjector for SearchTabContainerFragment to the TangleInjector interface that TangleGraph
 * calls (in the form Tangle's code generator writes).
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
