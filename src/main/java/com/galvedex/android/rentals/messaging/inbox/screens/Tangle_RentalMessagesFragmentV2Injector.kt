/*
 * Adapts Dagger's MembersInjector for RentalMessagesFragmentV2 to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_RentalMessagesFragmentV2Injector @Inject constructor(
  private val injector: MembersInjector<RentalMessagesFragmentV2>
) : TangleInjector<RentalMessagesFragmentV2> {
  public override fun inject(target: RentalMessagesFragmentV2): Unit {
    injector.injectMembers(target)
  }
}
