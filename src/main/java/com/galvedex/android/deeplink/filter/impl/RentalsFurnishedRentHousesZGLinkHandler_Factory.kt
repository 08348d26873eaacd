/*
 * Supplies RentalsFurnishedRentHousesZGLinkHandler instances to Dagger. It stores a Provider for
 * the search filter manager and one for the shared base link handler. get unwraps both and passes
 * them to newInstance, which runs the injected constructor. The static create method builds the
 * factory from the two providers.
 */
package com.galvedex.android.deeplink.filter.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsFurnishedRentHousesZGLinkHandler_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
) : Factory<RentalsFurnishedRentHousesZGLinkHandler> {
  /**
   * Each call resolves both providers anew. A new handler is built every time, while whether its
   * dependencies are shared depends on the providers.
   */
  public override fun get(): RentalsFurnishedRentHousesZGLinkHandler = newInstance(searchFilterManager.get(),
      rentalsBaseFilterZGLinkHandler.get())

  public companion object {
    @JvmStatic
    public fun create(searchFilterManager: Provider<SearchFilterManagerInterface>,
        rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>):
        RentalsFurnishedRentHousesZGLinkHandler_Factory =
        RentalsFurnishedRentHousesZGLinkHandler_Factory(searchFilterManager, rentalsBaseFilterZGLinkHandler)

    // Lets callers that already hold both dependencies build a handler without any providers.
    @JvmStatic
    public fun newInstance(searchFilterManager: SearchFilterManagerInterface,
        rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler):
        RentalsFurnishedRentHousesZGLinkHandler =
        RentalsFurnishedRentHousesZGLinkHandler(searchFilterManager, rentalsBaseFilterZGLinkHandler)
  }
}
