/*
 * Adapts Dagger's MembersInjector for YourRentalWebViewFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.your.rental.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_YourRentalWebViewFragmentInjector @Inject constructor(
  private val injector: MembersInjector<YourRentalWebViewFragment>
) : TangleInjector<YourRentalWebViewFragment> {
  public override fun inject(target: YourRentalWebViewFragment): Unit {
    injector.injectMembers(target)
  }
}
