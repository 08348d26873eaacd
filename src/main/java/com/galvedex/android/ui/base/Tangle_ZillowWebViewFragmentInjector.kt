/*
 * Adapts Dagger's MembersInjector for ZillowWebViewFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.ui.base

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZillowWebViewFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ZillowWebViewFragment>
) : TangleInjector<ZillowWebViewFragment> {
  public override fun inject(target: ZillowWebViewFragment): Unit {
    injector.injectMembers(target)
  }
}
