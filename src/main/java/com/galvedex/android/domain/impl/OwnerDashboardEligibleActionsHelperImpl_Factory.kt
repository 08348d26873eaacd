/*
 * Supplies OwnerDashboardEligibleActionsHelperImpl objects for Dagger from a single
 * PreferenceHelper provider: create wraps the provider, get resolves it and builds a new helper on
 * each call, and newInstance hands an already resolved PreferenceHelper to the constructor.
 */
package com.galvedex.android.domain.impl

import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardEligibleActionsHelperImpl_Factory(
  private val preferenceHelper: Provider<PreferenceHelper>,
) : Factory<OwnerDashboardEligibleActionsHelperImpl> {
  public override fun `get`(): OwnerDashboardEligibleActionsHelperImpl =
      newInstance(preferenceHelper.`get`())

  public companion object {
    @JvmStatic
    public fun create(preferenceHelper: Provider<PreferenceHelper>):
        OwnerDashboardEligibleActionsHelperImpl_Factory =
        OwnerDashboardEligibleActionsHelperImpl_Factory(preferenceHelper)

    @JvmStatic
    public fun newInstance(preferenceHelper: PreferenceHelper):
        OwnerDashboardEligibleActionsHelperImpl = OwnerDashboardEligibleActionsHelperImpl(preferenceHelper)
  }
}
