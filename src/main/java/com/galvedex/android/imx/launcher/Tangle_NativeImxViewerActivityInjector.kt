/*
 * Adapts Dagger's MembersInjector for NativeImxViewerActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.imx.launcher

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_NativeImxViewerActivityInjector @Inject constructor(
  private val injector: MembersInjector<NativeImxViewerActivity>
) : TangleInjector<NativeImxViewerActivity> {
  public override fun inject(target: NativeImxViewerActivity): Unit {
    injector.injectMembers(target)
  }
}
