/*
 * Dagger factory for HomeLoansNextStepsComposableResolver, which takes no dependencies, so one
 * shared object serves as the factory.
 */
package com.galvedex.android.finance.module.nextsteps

import dagger.internal.Factory

public object HomeLoansNextStepsComposableResolver_Factory :
    Factory<HomeLoansNextStepsComposableResolver> {
  /**
   * Builds a new resolver on every call.
   */
  override fun get(): HomeLoansNextStepsComposableResolver = newInstance()

  @JvmStatic
  public fun create(): HomeLoansNextStepsComposableResolver_Factory = this

  @JvmStatic
  public fun newInstance(): HomeLoansNextStepsComposableResolver = HomeLoansNextStepsComposableResolver()
}
