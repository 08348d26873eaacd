/*
 * Adapts Dagger's MembersInjector for ContactedRentalsContainerFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.renterhub.impl.ui.fragment

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ContactedRentalsContainerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ContactedRentalsContainerFragment>
) : TangleInjector<ContactedRentalsContainerFragment> {
  public override fun inject(target: ContactedRentalsContainerFragment): Unit {
    injector.injectMembers(target)
  }
}
