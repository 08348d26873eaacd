/*
 * Adapts Dagger's MembersInjector for YourHomesListFragmentV2 to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_YourHomesListFragmentV2Injector @Inject constructor(
  private val injector: MembersInjector<YourHomesListFragmentV2>
) : TangleInjector<YourHomesListFragmentV2> {
  public override fun inject(target: YourHomesListFragmentV2): Unit {
    injector.injectMembers(target)
  }
}
