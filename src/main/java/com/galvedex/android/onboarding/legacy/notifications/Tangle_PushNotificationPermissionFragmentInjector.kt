/*
 * Adapts Dagger's MembersInjector for PushNotificationPermissionFragment to the TangleInjector interface that TangleGraph
 * calls (in the form Tangle's code generator writes).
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
