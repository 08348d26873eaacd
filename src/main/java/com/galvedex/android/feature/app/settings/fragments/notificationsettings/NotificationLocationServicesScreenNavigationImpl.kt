/*
 * Binds NotificationLocationServicesScreenNavigation into the app scope. It turns a navigation
 * style into a JetpackNavigation command that always targets one fixed destination and always
 * carries the injected slide animation.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class NotificationLocationServicesScreenNavigationImpl @Inject constructor(
  private val slideAnimation: TransitionAnimation,
) : NotificationLocationServicesScreenNavigation {
  /**
   * This is created once per instance, so every command from this object shares the same
   * Destination.
   */
  override val destination: Destination = Destination("notification-location-services-screen")

  override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation =
      JetpackNavigation(destination, style, slideAnimation)
}
