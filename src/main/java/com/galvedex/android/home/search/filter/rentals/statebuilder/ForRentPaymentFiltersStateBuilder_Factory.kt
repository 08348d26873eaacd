/*
 * Dagger factory for ForRentPaymentFiltersStateBuilder: get() resolves the login manager provider
 * on each call and passes the result to newInstance, producing a new builder every time, while
 * create only stores the provider.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ForRentPaymentFiltersStateBuilder_Factory(
  private val loginManager: Provider<LoginManagerInterface>
) : Factory<ForRentPaymentFiltersStateBuilder> {
  override fun get(): ForRentPaymentFiltersStateBuilder = newInstance(loginManager.get())

  public companion object {
    @JvmStatic
    public fun create(loginManager: Provider<LoginManagerInterface>): ForRentPaymentFiltersStateBuilder_Factory =
        ForRentPaymentFiltersStateBuilder_Factory(loginManager)

    // Builds directly from an already-resolved login manager, bypassing the provider.
    @JvmStatic
    public fun newInstance(loginManager: LoginManagerInterface): ForRentPaymentFiltersStateBuilder =
        ForRentPaymentFiltersStateBuilder(loginManager)
  }
}
