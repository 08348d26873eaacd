/*
 * Supplies InviteButtonNavigator to Dagger's graph. The factory keeps two providers, and each get
 * resolves both and passes them to newInstance, which calls the injected constructor. create only
 * wraps providers and resolves nothing.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

public class InviteButtonNavigator_Factory : Factory<InviteButtonNavigator> {
  private val activityProvider: Provider<ActivityProvider>

  private val stringProvider: Provider<StringProvider>

  public constructor(activityProvider: Provider<ActivityProvider>, stringProvider:
      Provider<StringProvider>) {
    this.activityProvider = activityProvider
    this.stringProvider = stringProvider
  }

  /**
   * Both providers are resolved anew on every call, so each get builds a new navigator. Whether it
   * shares its ActivityProvider with other navigators depends on that provider's scoping.
   */
  public override fun `get`(): InviteButtonNavigator = newInstance(activityProvider.get(),
      stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>, stringProvider:
        Provider<StringProvider>): InviteButtonNavigator_Factory =
        InviteButtonNavigator_Factory(activityProvider, stringProvider)

    // Builds a navigator directly from resolved values and bypasses the providers.
    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider, stringProvider: StringProvider):
        InviteButtonNavigator = InviteButtonNavigator(activityProvider, stringProvider)
  }
}
