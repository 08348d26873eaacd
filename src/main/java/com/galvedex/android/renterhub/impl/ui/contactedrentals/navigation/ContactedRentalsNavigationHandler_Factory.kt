/*
 * Creates ContactedRentalsNavigationHandler objects for Dagger from providers of the two navigator
 * maps. get() resolves both providers and hands the maps to newInstance in constructor order,
 * events first. create just stores the providers.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ContactedRentalsNavigationHandler_Factory(
  private val eventHandlers: Provider<Map<Class<out ContactedRentalsViewEvent>, @JvmSuppressWildcards RenterHubEventNavigator>>,
  private val actionHandlers: Provider<Map<String, @JvmSuppressWildcards RenterHubActionNavigator>>
) : Factory<ContactedRentalsNavigationHandler> {

  override fun get(): ContactedRentalsNavigationHandler {
    return newInstance(eventHandlers.get(), actionHandlers.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      eventHandlers: Provider<Map<Class<out ContactedRentalsViewEvent>, @JvmSuppressWildcards RenterHubEventNavigator>>,
      actionHandlers: Provider<Map<String, @JvmSuppressWildcards RenterHubActionNavigator>>
    ): ContactedRentalsNavigationHandler_Factory {
      return ContactedRentalsNavigationHandler_Factory(eventHandlers, actionHandlers)
    }

    @JvmStatic
    public fun newInstance(
      eventHandlers: Map<Class<out ContactedRentalsViewEvent>, @JvmSuppressWildcards RenterHubEventNavigator>,
      actionHandlers: Map<String, @JvmSuppressWildcards RenterHubActionNavigator>
    ): ContactedRentalsNavigationHandler {
      return ContactedRentalsNavigationHandler(eventHandlers, actionHandlers)
    }
  }
}
