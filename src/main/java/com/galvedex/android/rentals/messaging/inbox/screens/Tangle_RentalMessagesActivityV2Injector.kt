/*
 * Adapts Dagger's MembersInjector for RentalMessagesActivityV2 to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_RentalMessagesActivityV2Injector @Inject constructor(
  private val injector: MembersInjector<RentalMessagesActivityV2>
) : TangleInjector<RentalMessagesActivityV2> {
  public override fun inject(target: RentalMessagesActivityV2): Unit {
    injector.injectMembers(target)
  }
}
