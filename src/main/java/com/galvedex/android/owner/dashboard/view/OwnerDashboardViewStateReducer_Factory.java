/*
 * Builds OwnerDashboardViewStateReducer from a helper and a MisoUpsellFeatureManager, both held as
 * providers. create() stores the providers in a new factory, and get() resolves them and forwards
 * the results to newInstance(). newInstance() can also be called directly with objects that are
 * already built.
 */
package com.galvedex.android.owner.dashboard.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardViewStateReducer_Factory implements Factory<OwnerDashboardViewStateReducer> {
  /**
   * Resolved before the feature manager on each get(), so any work done to create the helper
   * happens first.
   */
  private final Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider;

  private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

  public OwnerDashboardViewStateReducer_Factory(
      Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
    ReaperInternal.logMethodEntry(7324060677617641612L);
    this.ownerDashboardViewStateReducerHelperProvider = ownerDashboardViewStateReducerHelperProvider;
    this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
  }

  @Override
  public OwnerDashboardViewStateReducer get() {
    // Arguments are passed by position. The two provider types differ, so swapping them fails to
    // compile. Both providers are resolved anew for each reducer built, and this factory keeps
    // none of the results.
    return newInstance(ownerDashboardViewStateReducerHelperProvider.get(), misoUpsellFeatureManagerProvider.get());
  }

  public static OwnerDashboardViewStateReducer_Factory create(
      Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider,
      Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
    return new OwnerDashboardViewStateReducer_Factory(ownerDashboardViewStateReducerHelperProvider, misoUpsellFeatureManagerProvider);
  }

  public static OwnerDashboardViewStateReducer newInstance(
      OwnerDashboardViewStateReducerHelper ownerDashboardViewStateReducerHelper,
      MisoUpsellFeatureManager misoUpsellFeatureManager) {
    return new OwnerDashboardViewStateReducer(ownerDashboardViewStateReducerHelper, misoUpsellFeatureManager);
  }
}
