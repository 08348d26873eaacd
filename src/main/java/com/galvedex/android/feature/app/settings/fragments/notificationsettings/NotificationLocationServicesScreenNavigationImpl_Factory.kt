/*
 * Supplies NotificationLocationServicesScreenNavigationImpl to Dagger by reading the single
 * TransitionAnimation provider on each get and passing the result to newInstance.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import dagger.internal.Factory
import javax.inject.Provider

public class NotificationLocationServicesScreenNavigationImpl_Factory(
  private val slideAnimation: Provider<TransitionAnimation>,
) : Factory<NotificationLocationServicesScreenNavigationImpl> {
  /**
   * A new navigation object is built on every call, and nothing in this factory keeps it for
   * reuse.
   */
  public override fun `get`(): NotificationLocationServicesScreenNavigationImpl =
      newInstance(slideAnimation.get())

  public companion object {
    @JvmStatic
    public fun create(slideAnimation: Provider<TransitionAnimation>):
        NotificationLocationServicesScreenNavigationImpl_Factory =
        NotificationLocationServicesScreenNavigationImpl_Factory(slideAnimation)

    // This can be called directly, without a provider, when an animation is already available.
    @JvmStatic
    public fun newInstance(slideAnimation: TransitionAnimation):
        NotificationLocationServicesScreenNavigationImpl =
        NotificationLocationServicesScreenNavigationImpl(slideAnimation)
  }
}
