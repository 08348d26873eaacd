/*
 * Describes how to reach the notification settings screen: a destination, plus a command builder
 * whose style defaults to Standard when callers pass none.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

public interface NotificationSettingsScreenNavigation {
  public val destination: Destination

  public fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
}
