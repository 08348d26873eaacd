/*
 * Adapts Dagger's MembersInjector for ZillowAccountScreenActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZillowAccountScreenActivityInjector @Inject constructor(
  private val injector: MembersInjector<ZillowAccountScreenActivity>
) : TangleInjector<ZillowAccountScreenActivity> {
  public override fun inject(target: ZillowAccountScreenActivity): Unit {
    injector.injectMembers(target)
  }
}
