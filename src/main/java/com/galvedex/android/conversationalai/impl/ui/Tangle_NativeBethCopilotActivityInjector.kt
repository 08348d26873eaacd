/*
 * Adapts Dagger's MembersInjector for NativeBethCopilotActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.conversationalai.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NativeBethCopilotActivityInjector @Inject constructor(
  private val injector: MembersInjector<NativeBethCopilotActivity>
) : TangleInjector<NativeBethCopilotActivity> {
  public override fun inject(target: NativeBethCopilotActivity): Unit {
    injector.injectMembers(target)
  }
}
