/*
 * Builds RentalsCheapApartmentsZGLinkHandler instances for Dagger from one Provider per
 * constructor dependency. create only stores the providers, so no dependency is resolved until get
 * is called. Each get call resolves all three providers and passes the results to newInstance,
 * which calls the handler's constructor.
 */
package com.galvedex.android.deeplink.filter.impl

import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil

import dagger.internal.Factory

import javax.inject.Provider

public class RentalsCheapApartmentsZGLinkHandler_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
  private val sortOrderUtil: Provider<SortOrderUtil>,
) : Factory<RentalsCheapApartmentsZGLinkHandler> {
  /**
   * The providers are read in the constructor's parameter order, so any change to the handler's
   * constructor must be matched here, in create and in newInstance.
   */
  override fun get(): RentalsCheapApartmentsZGLinkHandler = newInstance(
      searchFilterManager.get(), rentalsBaseFilterZGLinkHandler.get(), sortOrderUtil.get())

  public companion object {
    // JvmStatic exposes create and newInstance as static methods to Java callers, as well as
    // through the companion object.
    @JvmStatic
    public fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
      sortOrderUtil: Provider<SortOrderUtil>,
    ): RentalsCheapApartmentsZGLinkHandler_Factory =
        RentalsCheapApartmentsZGLinkHandler_Factory(searchFilterManager, rentalsBaseFilterZGLinkHandler,
        sortOrderUtil)

    @JvmStatic
    public fun newInstance(
      searchFilterManager: SearchFilterManagerInterface,
      rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
      sortOrderUtil: SortOrderUtil,
    ): RentalsCheapApartmentsZGLinkHandler = RentalsCheapApartmentsZGLinkHandler(searchFilterManager,
        rentalsBaseFilterZGLinkHandler, sortOrderUtil)
  }
}
