/*
 * Supplies OffMarketToolbarStateBuilder objects through Dagger's Factory contract. create() stores
 * four providers, one for each constructor argument. get() resolves all four and forwards them to
 * newInstance(), which can also be called directly with ready-made objects. The factory keeps no
 * built instance, so each get() call constructs a new builder from whatever the providers return
 * at that moment.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.off.market.hdp.view.pub.toolbar.ClaimHomeVisibility;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketToolbarStateBuilder_Factory implements Factory<OffMarketToolbarStateBuilder> {
  private final Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ClaimHomeVisibility> claimHomeVisibilityProvider;

  private OffMarketToolbarStateBuilder_Factory(
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ClaimHomeVisibility> claimHomeVisibilityProvider) {
    ReaperInternal.logMethodEntry(8592589197627096385L);
    this.defaultToolbarStateBuilderProvider = defaultToolbarStateBuilderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.claimHomeVisibilityProvider = claimHomeVisibilityProvider;
  }

  @Override
  public OffMarketToolbarStateBuilder get() {
    // Providers are resolved left to right in the constructor's parameter order, from the default
    // toolbar builder to the claim-home visibility. If any provider throws, the call stops before
    // the constructor runs.
    return newInstance(defaultToolbarStateBuilderProvider.get(), loginManagerProvider.get(), buildInfoProvider.get(), claimHomeVisibilityProvider.get());
  }

  public static OffMarketToolbarStateBuilder_Factory create(
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ClaimHomeVisibility> claimHomeVisibilityProvider) {
    return new OffMarketToolbarStateBuilder_Factory(defaultToolbarStateBuilderProvider, loginManagerProvider, buildInfoProvider, claimHomeVisibilityProvider);
  }

  /**
   * The last argument is typed as ClaimHomeVisibility from the pub.toolbar package, not as
   * ClaimHomeVisibilityImpl, so the builder depends only on that type.
   */
  public static OffMarketToolbarStateBuilder newInstance(
      DefaultToolbarStateBuilder defaultToolbarStateBuilder, LoginManagerInterface loginManager,
      BuildInfo buildInfo, ClaimHomeVisibility claimHomeVisibility) {
    return new OffMarketToolbarStateBuilder(defaultToolbarStateBuilder, loginManager, buildInfo, claimHomeVisibility);
  }
}
