/*
 * Adapts Dagger's MembersInjector for LoginActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.signin

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_LoginActivityInjector @Inject constructor(
  private val injector: MembersInjector<LoginActivity>
) : TangleInjector<LoginActivity> {
  public override fun inject(target: LoginActivity): Unit {
    injector.injectMembers(target)
  }
}
