/*
 * Builds MessagingNavigationImpl for Dagger from providers of its three dependencies. get resolves
 * every provider at call time and passes the results to newInstance, which calls the constructor
 * directly. create only wraps the providers into a factory.
 */
package com.galvedex.android.messaging.impl

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.zglinks.DeeplinkProvider
import dagger.internal.Factory
import javax.inject.Provider

public class MessagingNavigationImpl_Factory(
  private val navActionHandler: Provider<NavActionHandler>,
  private val manageToursComponentNavigation: Provider<ManageToursComponentNavigation>,
  private val deepLinkProvider: Provider<DeeplinkProvider>,
) : Factory<MessagingNavigationImpl> {
  /**
   * No instance is cached here, so each get call builds a new MessagingNavigationImpl with fresh
   * values from the providers.
   */
  override fun `get`(): MessagingNavigationImpl = newInstance(navActionHandler.get(),
      manageToursComponentNavigation.get(), deepLinkProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      navActionHandler: Provider<NavActionHandler>,
      manageToursComponentNavigation: Provider<ManageToursComponentNavigation>,
      deepLinkProvider: Provider<DeeplinkProvider>,
    ): MessagingNavigationImpl_Factory = MessagingNavigationImpl_Factory(navActionHandler,
        manageToursComponentNavigation, deepLinkProvider)

    // newInstance skips the providers and serves callers that already hold the dependencies.
    @JvmStatic
    public fun newInstance(
      navActionHandler: NavActionHandler,
      manageToursComponentNavigation: ManageToursComponentNavigation,
      deepLinkProvider: DeeplinkProvider,
    ): MessagingNavigationImpl = MessagingNavigationImpl(navActionHandler,
        manageToursComponentNavigation, deepLinkProvider)
  }
}
