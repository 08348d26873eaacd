/*
 * Supplies ViewConversationActionNavigator instances to Dagger from four providers. get() resolves
 * the activity provider, logger, JSON reader and messages launchable. It passes them through
 * newInstance to the constructor, and each call builds a fresh navigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps the providers unresolved, so each dependency is looked up only when a navigator is built.
 */
public class ViewConversationActionNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>,
  private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
  private val launchable: Provider<RentalMessagesActivityLaunchable>
) : Factory<ViewConversationActionNavigator> {
  /**
   * The arguments must stay in the constructor's order: activity provider, logger, JSON reader,
   * launchable.
   */
  public override fun `get`(): ViewConversationActionNavigator = newInstance(activityProvider.get(),
      logger.get(), jsonObjectValueProvider.get(), launchable.get())

  public companion object {
    // Only stores the providers; building the navigator waits for get().
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      logger: Provider<Logger>,
      jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
      launchable: Provider<RentalMessagesActivityLaunchable>
    ): ViewConversationActionNavigator_Factory =
        ViewConversationActionNavigator_Factory(activityProvider, logger, jsonObjectValueProvider,
        launchable)

    // Constructs the navigator directly from resolved values without going through any provider.
    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      logger: Logger,
      jsonObjectValueProvider: JsonObjectValueProvider,
      launchable: RentalMessagesActivityLaunchable
    ): ViewConversationActionNavigator = ViewConversationActionNavigator(activityProvider, logger,
        jsonObjectValueProvider, launchable)
  }
}
