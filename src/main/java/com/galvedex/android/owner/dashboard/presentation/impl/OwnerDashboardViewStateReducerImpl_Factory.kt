/*
 * Supplies OwnerDashboardViewStateReducerImpl instances to Dagger from six providers, one for each
 * constructor dependency. create only wraps the providers and resolves none of them. Each get()
 * then asks every provider for a value, in constructor order, and passes the values to
 * newInstance, which calls the constructor directly. The factory keeps no state except the
 * provider references, so it adds no caching or scoping of its own.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingStateBuilder
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.owner.dashboard.experimentation.OwnerDashboardFeatureManager
import com.galvedex.android.owner.dashboard.presentation.impl.helpers.LocalNameStorageHelper
import com.galvedex.android.owner.dashboard.presentation.impl.helpers.OwnerDashboardViewStateReducerHelper
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardViewStateReducerImpl_Factory(
  private val ownerDashboardViewStateReducerHelper: Provider<OwnerDashboardViewStateReducerHelper>,
  private val misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
  private val localNameStorageHelper: Provider<LocalNameStorageHelper>,
  private val listingAgentShoppingFeatureManager: Provider<ListingAgentShoppingFeatureManager>,
  private val listingAgentShoppingStateBuilder: Provider<ListingAgentShoppingStateBuilder>,
  private val ownerDashboardFeatureManager: Provider<OwnerDashboardFeatureManager>,
) : Factory<OwnerDashboardViewStateReducerImpl> {

  /**
   * Every call resolves all six providers again and builds a new reducer, so whether dependencies
   * are shared between reducers depends on how each provider is scoped.
   */
  public override fun get(): OwnerDashboardViewStateReducerImpl {
    // Arguments must follow the newInstance parameter order, which matches the constructor order;
    // because all six types differ, a swapped pair fails to compile instead of silently mixing
    // dependencies.
    return newInstance(
      ownerDashboardViewStateReducerHelper.get(),
      misoUpsellFeatureManager.get(),
      localNameStorageHelper.get(),
      listingAgentShoppingFeatureManager.get(),
      listingAgentShoppingStateBuilder.get(),
      ownerDashboardFeatureManager.get(),
    )
  }

  /**
   * Both static entry points are marked JvmStatic so callers can reach them without going through
   * the companion instance.
   */
  public companion object {
    @JvmStatic
    public fun create(
      ownerDashboardViewStateReducerHelper: Provider<OwnerDashboardViewStateReducerHelper>,
      misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
      localNameStorageHelper: Provider<LocalNameStorageHelper>,
      listingAgentShoppingFeatureManager: Provider<ListingAgentShoppingFeatureManager>,
      listingAgentShoppingStateBuilder: Provider<ListingAgentShoppingStateBuilder>,
      ownerDashboardFeatureManager: Provider<OwnerDashboardFeatureManager>,
    ): OwnerDashboardViewStateReducerImpl_Factory {
      return OwnerDashboardViewStateReducerImpl_Factory(ownerDashboardViewStateReducerHelper, misoUpsellFeatureManager, localNameStorageHelper, listingAgentShoppingFeatureManager, listingAgentShoppingStateBuilder, ownerDashboardFeatureManager)
    }

    /**
     * newInstance skips the providers entirely and lets a caller that already holds the six
     * objects build the reducer with the same wiring.
     */
    @JvmStatic
    public fun newInstance(
      ownerDashboardViewStateReducerHelper: OwnerDashboardViewStateReducerHelper,
      misoUpsellFeatureManager: MisoUpsellFeatureManager,
      localNameStorageHelper: LocalNameStorageHelper,
      listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
      listingAgentShoppingStateBuilder: ListingAgentShoppingStateBuilder,
      ownerDashboardFeatureManager: OwnerDashboardFeatureManager,
    ): OwnerDashboardViewStateReducerImpl {
      return OwnerDashboardViewStateReducerImpl(ownerDashboardViewStateReducerHelper, misoUpsellFeatureManager, localNameStorageHelper, listingAgentShoppingFeatureManager, listingAgentShoppingStateBuilder, ownerDashboardFeatureManager)
    }
  }
}
