/*
 * Adapts Dagger's MembersInjector for PushNotificationPermissionFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.onboarding.legacy.notifications

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_PushNotificationPermissionFragmentInjector @Inject constructor(
  private val injector: MembersInjector<PushNotificationPermissionFragment>
) : TangleInjector<PushNotificationPermissionFragment> {
  public override fun inject(target: PushNotificationPermissionFragment): Unit {
    injector.injectMembers(target)
  }
}
