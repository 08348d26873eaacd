/*
 * Adapts Dagger's MembersInjector for ClaimHomeContainerFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ClaimHomeContainerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ClaimHomeContainerFragment>
) : TangleInjector<ClaimHomeContainerFragment> {
  public override fun inject(target: ClaimHomeContainerFragment): Unit {
    injector.injectMembers(target)
  }
}
