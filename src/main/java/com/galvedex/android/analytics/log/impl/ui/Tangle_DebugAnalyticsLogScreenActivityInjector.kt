/*
 * Adapts Dagger's MembersInjector for DebugAnalyticsLogScreenActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.analytics.log.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

internal class Tangle_DebugAnalyticsLogScreenActivityInjector @Inject constructor(
  private val injector: MembersInjector<DebugAnalyticsLogScreenActivity>
) : TangleInjector<DebugAnalyticsLogScreenActivity> {
  public override fun inject(target: DebugAnalyticsLogScreenActivity): Unit {
    injector.injectMembers(target)
  }
}
