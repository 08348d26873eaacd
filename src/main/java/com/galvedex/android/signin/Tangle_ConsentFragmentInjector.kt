/*
 * Adapts a Dagger MembersInjector to the TangleInjector interface, so injecting the fragment of
 * the consent screen delegates entirely to it.
 */
package com.galvedex.android.signin

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ConsentFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ConsentFragment>
) : TangleInjector<ConsentFragment> {
  public override fun inject(target: ConsentFragment): Unit {
    injector.injectMembers(target)
  }
}
