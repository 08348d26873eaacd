/*
 * Adapts Dagger's MembersInjector for ShareSheetFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.ui.base.share

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ShareSheetFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ShareSheetFragment>
) : TangleInjector<ShareSheetFragment> {
  public override fun inject(target: ShareSheetFragment): Unit {
    injector.injectMembers(target)
  }
}
