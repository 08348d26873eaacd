/*
 * Adapts Dagger's MembersInjector for ZSSDialogFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ZSSDialogFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ZSSDialogFragment>
) : TangleInjector<ZSSDialogFragment> {
  public override fun inject(target: ZSSDialogFragment): Unit {
    injector.injectMembers(target)
  }
}
