/*
 * Supplies RenterHubActionHandler instances to Dagger. The factory holds providers for the JSON
 * value reader and the navigation handler, and get() resolves both and builds a new handler
 * through newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.JsonObjectValueProvider
import dagger.internal.Factory
import javax.inject.Provider

class RenterHubActionHandler_Factory(
  private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
  private val navigationHandler: Provider<ContactedRentalsNavigationHandler>,
) : Factory<RenterHubActionHandler> {

  /**
   * Each call resolves both providers and constructs a new handler; whether the dependencies are
   * shared depends on what the providers return.
   */
  override fun get(): RenterHubActionHandler {
    return newInstance(jsonObjectValueProvider.get(), navigationHandler.get())
  }

  companion object {
    @JvmStatic
    fun create(
      jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
      navigationHandler: Provider<ContactedRentalsNavigationHandler>,
    ): RenterHubActionHandler_Factory {
      // Only captures the providers; no dependency is requested until get() is called.
      return RenterHubActionHandler_Factory(jsonObjectValueProvider, navigationHandler)
    }

    @JvmStatic
    fun newInstance(
      jsonObjectValueProvider: JsonObjectValueProvider,
      navigationHandler: ContactedRentalsNavigationHandler,
    ): RenterHubActionHandler {
      // Passes the values in constructor order, JSON value reader first and navigation handler
      // second.
      return RenterHubActionHandler(jsonObjectValueProvider, navigationHandler)
    }
  }
}
