/*
 * Supplies RentalAmenitiesFiltersStateBuilder instances to Dagger. The factory holds a provider
 * for the login manager, and each get call asks that provider for a login manager and builds a new
 * builder with it.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class RentalAmenitiesFiltersStateBuilder_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<RentalAmenitiesFiltersStateBuilder> {
  public override fun `get`(): RentalAmenitiesFiltersStateBuilder =
      newInstance(loginManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(loginManager: Provider<LoginManagerInterface>):
        RentalAmenitiesFiltersStateBuilder_Factory = RentalAmenitiesFiltersStateBuilder_Factory(loginManager)

    // Builds directly from a login manager that is already available, without going through a
    // provider.
    @JvmStatic
    public fun newInstance(loginManager: LoginManagerInterface): RentalAmenitiesFiltersStateBuilder
        = RentalAmenitiesFiltersStateBuilder(loginManager)
  }
}
