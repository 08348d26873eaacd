/*
 * Fills MessagingActivity's two lateinit fields from Providers held by the injector. injectMembers
 * pulls one value from each Provider and hands it to a static setter that assigns the field
 * directly. This must run before the activity's onCreate reads those fields.
 */
package com.galvedex.android.messaging.impl

import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import dagger.MembersInjector
import javax.inject.Provider

public class MessagingActivity_MembersInjector :
  MembersInjector<MessagingActivity> {
  private val navigationManager: Provider<NavigationManager>

  private val messagingNavigation: Provider<MessagingNavigation>

  public constructor(
    navigationManager: Provider<NavigationManager>,
    messagingNavigation: Provider<MessagingNavigation>,
  ) {
    this.navigationManager = navigationManager
    this.messagingNavigation = messagingNavigation
  }

  /**
   * Each call asks both Providers again, so whether two activities share an instance depends on
   * how the Provider is scoped. Calling it twice on one activity overwrites the fields.
   */
  public override fun injectMembers(instance: MessagingActivity) {
    injectNavigationManager(instance, navigationManager.get())
    injectMessagingNavigation(instance, messagingNavigation.get())
  }

  public companion object {
    @JvmStatic
    public fun create(navigationManager: Provider<NavigationManager>,
        messagingNavigation: Provider<MessagingNavigation>): MembersInjector<MessagingActivity> =
        MessagingActivity_MembersInjector(navigationManager, messagingNavigation)

    /**
     * These setters take ready values rather than Providers, so they can be called alone with any
     * instance.
     */
    @JvmStatic
    public fun injectNavigationManager(instance: MessagingActivity,
        navigationManager: NavigationManager) {
      instance.navigationManager = navigationManager
    }

    @JvmStatic
    public fun injectMessagingNavigation(instance: MessagingActivity,
        messagingNavigation: MessagingNavigation) {
      instance.messagingNavigation = messagingNavigation
    }
  }
}
