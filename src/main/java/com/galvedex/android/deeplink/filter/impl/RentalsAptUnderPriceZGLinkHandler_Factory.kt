/*
 * Builds RentalsAptUnderPriceZGLinkHandler instances for the Dagger graph, holding one Provider
 * per constructor argument. The injector obtains the factory through create, then calls get
 * whenever a handler is needed. get pulls a value from each provider in constructor order and
 * hands them to newInstance, which calls the handler constructor.
 */
package com.galvedex.android.deeplink.filter.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalsAptUnderPriceZGLinkHandler_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
  private val sortOrderUtil: Provider<SortOrderUtil>
) : Factory<RentalsAptUnderPriceZGLinkHandler> {
  /**
   * Each call asks all three providers again, so whether the dependencies are shared or fresh
   * depends on how those providers are scoped, not on this factory.
   */
  override fun get(): RentalsAptUnderPriceZGLinkHandler = newInstance(searchFilterManager.get(),
      rentalsBaseFilterZGLinkHandler.get(), sortOrderUtil.get())

  companion object {
    @JvmStatic
    fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      rentalsBaseFilterZGLinkHandler: Provider<RentalsBaseFilterZGLinkHandler>,
      sortOrderUtil: Provider<SortOrderUtil>,
    ): RentalsAptUnderPriceZGLinkHandler_Factory =
        RentalsAptUnderPriceZGLinkHandler_Factory(searchFilterManager, rentalsBaseFilterZGLinkHandler,
        sortOrderUtil)

    // Lets a caller that already holds the three dependencies build a handler without wrapping
    // them in Provider.
    @JvmStatic
    fun newInstance(searchFilterManager: SearchFilterManagerInterface,
        rentalsBaseFilterZGLinkHandler: RentalsBaseFilterZGLinkHandler,
        sortOrderUtil: SortOrderUtil): RentalsAptUnderPriceZGLinkHandler =
        RentalsAptUnderPriceZGLinkHandler(searchFilterManager, rentalsBaseFilterZGLinkHandler,
        sortOrderUtil)
  }
}
