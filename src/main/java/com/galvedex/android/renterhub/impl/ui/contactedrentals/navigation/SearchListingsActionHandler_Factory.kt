/*
 * Supplies SearchListingsActionHandler instances to Dagger from a single RentalsMapNavigator
 * provider. get() resolves that provider and passes the value to newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class SearchListingsActionHandler_Factory(
  private val rentalsMapNavigator: Provider<RentalsMapNavigator>,
) : Factory<SearchListingsActionHandler> {
  /**
   * The provider is asked again on each call, so handlers are not cached here.
   */
  override fun `get`(): SearchListingsActionHandler =
      newInstance(rentalsMapNavigator.get())

  public companion object {
    @JvmStatic
    public fun create(rentalsMapNavigator: Provider<RentalsMapNavigator>):
        SearchListingsActionHandler_Factory = SearchListingsActionHandler_Factory(rentalsMapNavigator)

    @JvmStatic
    public fun newInstance(rentalsMapNavigator: RentalsMapNavigator): SearchListingsActionHandler =
        SearchListingsActionHandler(rentalsMapNavigator)
  }
}
