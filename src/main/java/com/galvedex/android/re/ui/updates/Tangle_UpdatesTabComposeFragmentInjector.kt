/*
 * Adapts Dagger's MembersInjector for UpdatesTabComposeFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.re.ui.updates

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_UpdatesTabComposeFragmentInjector @Inject constructor(
  private val injector: MembersInjector<UpdatesTabComposeFragment>
) : TangleInjector<UpdatesTabComposeFragment> {
  public override fun inject(target: UpdatesTabComposeFragment): Unit {
    injector.injectMembers(target)
  }
}
