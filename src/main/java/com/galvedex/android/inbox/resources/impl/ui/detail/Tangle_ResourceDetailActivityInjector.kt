/*
 * Adapts Dagger's MembersInjector for ResourceDetailActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ResourceDetailActivityInjector @Inject constructor(
  private val injector: MembersInjector<ResourceDetailActivity>
) : TangleInjector<ResourceDetailActivity> {
  public override fun inject(target: ResourceDetailActivity): Unit {
    injector.injectMembers(target)
  }
}
