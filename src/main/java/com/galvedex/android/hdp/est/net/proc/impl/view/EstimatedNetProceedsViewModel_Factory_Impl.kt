/*
 * Adapts the delegate factory to EstimatedNetProceedsViewModel.Factory: create passes the caller's
 * EstimatedNetProceedsData to delegateFactory.get, so each view model is built for the property
 * data it is given.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import dagger.internal.InstanceFactory
import dagger.internal.Provider

@StabilityInferred(parameters = 0)
public class EstimatedNetProceedsViewModel_Factory_Impl(
  private val delegateFactory: EstimatedNetProceedsViewModel_Factory,
) : EstimatedNetProceedsViewModel.Factory {
  override fun create(propertyData: EstimatedNetProceedsData): EstimatedNetProceedsViewModel = delegateFactory.get(propertyData)

  public companion object {
    // Wraps one adapter in a Dagger InstanceFactory, so the returned Provider always hands back
    // that same Factory object.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: EstimatedNetProceedsViewModel_Factory):
        Provider<EstimatedNetProceedsViewModel.Factory> = InstanceFactory.create(EstimatedNetProceedsViewModel_Factory_Impl(delegateFactory))
  }
}
