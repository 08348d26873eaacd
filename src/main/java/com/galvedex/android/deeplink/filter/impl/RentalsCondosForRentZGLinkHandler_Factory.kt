/*
 * Creates RentalsCondosForRentZGLinkHandler for Dagger from two stored Providers. create keeps the
 * providers without resolving them. get resolves both providers on each call and builds a new
 * handler through newInstance.
 */
package com.galvedex.android.deeplink.filter.impl

import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

public class RentalsCondosForRentZGLinkHandler_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
) : Factory<RentalsCondosForRentZGLinkHandler> {
  /**
   * The arguments are passed in the constructor's order: the search filter manager first, then the
   * base handler.
   */
  override fun get(): RentalsCondosForRentZGLinkHandler =
      newInstance(searchFilterManager.get(), rentalsBaseFilterZGLinkHandler.get())

  public companion object {
    // JvmStatic makes create and newInstance callable as static methods from Java.
    @JvmStatic
    public fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
    ): RentalsCondosForRentZGLinkHandler_Factory =
        RentalsCondosForRentZGLinkHandler_Factory(searchFilterManager, rentalsBaseFilterZGLinkHandler)

    @JvmStatic
    public fun newInstance(searchFilterManager: SearchFilterManagerInterface,
        rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler):
        RentalsCondosForRentZGLinkHandler = RentalsCondosForRentZGLinkHandler(searchFilterManager,
        rentalsBaseFilterZGLinkHandler)
  }
}
