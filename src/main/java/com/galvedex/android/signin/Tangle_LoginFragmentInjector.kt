/*
 * Adapts Dagger's MembersInjector for LoginFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.signin

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_LoginFragmentInjector @Inject constructor(
  private val injector: MembersInjector<LoginFragment>
) : TangleInjector<LoginFragment> {
  public override fun inject(target: LoginFragment): Unit {
    injector.injectMembers(target)
  }
}
