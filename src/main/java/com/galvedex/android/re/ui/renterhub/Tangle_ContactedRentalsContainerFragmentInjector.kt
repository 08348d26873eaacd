/*
 * Wraps Dagger's MembersInjector so that ContactedRentalsContainerFragment can be filled through
 * the TangleInjector interface, the same adapter shape used for the activities.
 */
package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ContactedRentalsContainerFragmentInjector @Inject constructor(
  private val injector: MembersInjector<ContactedRentalsContainerFragment>,
) : TangleInjector<ContactedRentalsContainerFragment> {
  /**
   * Injected members are set directly on this fragment instance.
   */
  override fun inject(target: ContactedRentalsContainerFragment): Unit {
    injector.injectMembers(target)
  }
}
