/*
 * Builds RentalsFurnishedApartmentsZGLinkHandler objects for the Dagger graph. The factory keeps
 * one Provider for each constructor dependency. get resolves both providers and passes the results
 * to newInstance, which calls the constructor. create only wraps the two providers in a new
 * factory.
 */
package com.galvedex.android.deeplink.filter.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsFurnishedApartmentsZGLinkHandler_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
) : Factory<RentalsFurnishedApartmentsZGLinkHandler> {
  /**
   * Both providers are asked again on every call. Whether this returns shared or fresh
   * dependencies depends on how those providers are scoped, not on this factory.
   */
  public override fun get(): RentalsFurnishedApartmentsZGLinkHandler = newInstance(searchFilterManager.get(),
      rentalsBaseFilterZGLinkHandler.get())

  public companion object {
    @JvmStatic
    public fun create(searchFilterManager: Provider<SearchFilterManagerInterface>,
        rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>):
        RentalsFurnishedApartmentsZGLinkHandler_Factory = RentalsFurnishedApartmentsZGLinkHandler_Factory(searchFilterManager, rentalsBaseFilterZGLinkHandler)

    @JvmStatic
    public fun newInstance(searchFilterManager: SearchFilterManagerInterface,
        rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler):
        RentalsFurnishedApartmentsZGLinkHandler = RentalsFurnishedApartmentsZGLinkHandler(searchFilterManager,
        rentalsBaseFilterZGLinkHandler)
  }
}
