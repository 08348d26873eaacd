/*
 * Adapts Dagger's MembersInjector for HiddenHomesActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.hiddenhomes

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_HiddenHomesActivityInjector @Inject constructor(
  private val injector: MembersInjector<HiddenHomesActivity>
) : TangleInjector<HiddenHomesActivity> {
  public override fun inject(target: HiddenHomesActivity): Unit {
    injector.injectMembers(target)
  }
}
