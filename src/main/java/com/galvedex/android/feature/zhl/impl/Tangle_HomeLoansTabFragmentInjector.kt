/*
 * Adapts Dagger's MembersInjector for HomeLoansTabFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.zhl.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HomeLoansTabFragmentInjector @Inject constructor(
  private val injector: MembersInjector<HomeLoansTabFragment>
) : TangleInjector<HomeLoansTabFragment> {
  public override fun inject(target: HomeLoansTabFragment): Unit {
    injector.injectMembers(target)
  }
}
