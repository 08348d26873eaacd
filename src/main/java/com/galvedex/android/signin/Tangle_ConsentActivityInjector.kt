/*
 * Adapts a Dagger MembersInjector to the TangleInjector interface, so injecting the activity of
 * the consent screen delegates entirely to it.
 */
package com.galvedex.android.signin

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ConsentActivityInjector @Inject constructor(
  private val injector: MembersInjector<ConsentActivity>
) : TangleInjector<ConsentActivity> {
  public override fun inject(target: ConsentActivity): Unit {
    injector.injectMembers(target)
  }
}
