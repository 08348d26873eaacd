/*
 * Adapts Dagger's MembersInjector for ContactedRentalsComposeActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.renterhub.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ContactedRentalsComposeActivityInjector @Inject constructor(
  private val injector: MembersInjector<ContactedRentalsComposeActivity>
) : TangleInjector<ContactedRentalsComposeActivity> {
  public override fun inject(target: ContactedRentalsComposeActivity): Unit {
    injector.injectMembers(target)
  }
}
