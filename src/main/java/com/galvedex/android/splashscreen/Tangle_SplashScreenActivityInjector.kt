/*
 * Adapts Dagger's MembersInjector for SplashScreenActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.splashscreen

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_SplashScreenActivityInjector @Inject constructor(
  private val injector: MembersInjector<SplashScreenActivity>
) : TangleInjector<SplashScreenActivity> {
  public override fun inject(target: SplashScreenActivity): Unit {
    injector.injectMembers(target)
  }
}
