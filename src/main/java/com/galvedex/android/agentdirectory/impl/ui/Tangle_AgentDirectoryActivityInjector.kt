/*
 * Adapts Dagger's MembersInjector for AgentDirectoryActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.agentdirectory.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_AgentDirectoryActivityInjector @Inject constructor(
  private val injector: MembersInjector<AgentDirectoryActivity>
) : TangleInjector<AgentDirectoryActivity> {
  public override fun inject(target: AgentDirectoryActivity): Unit {
    injector.injectMembers(target)
  }
}
