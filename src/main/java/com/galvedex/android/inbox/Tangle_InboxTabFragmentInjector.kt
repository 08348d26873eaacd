/*
 * Adapts Dagger's MembersInjector for InboxTabFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.inbox

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

internal class Tangle_InboxTabFragmentInjector @Inject constructor(
  private val injector: MembersInjector<InboxTabFragment>
) : TangleInjector<InboxTabFragment> {
  public override fun inject(target: InboxTabFragment): Unit {
    injector.injectMembers(target)
  }
}
