/*
 * Builds BdpStateBuilder instances from four providers: toolbar, CTA button bar, media list and
 * ordered hub builders. create wraps the providers in a factory. Its get resolves each provider in
 * the constructor's parameter order and passes the results to newInstance, which calls the
 * BdpStateBuilder constructor. The factory holds no built object between calls, so every get
 * returns a fresh BdpStateBuilder. Sharing a dependency depends on what each provider returns.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.hubbuilder.BdpOrderedHubBuilder;
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaListStateBuilder;
import com.galvedex.android.hdp.rentals.ui.cta.BdpCtaButtonBarStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpStateBuilder_Factory implements Factory<BdpStateBuilder> {
  private final Provider<BdpToolbarStateBuilder> bdpToolbarStateBuilderProvider;

  private final Provider<BdpCtaButtonBarStateBuilder> bdpCtaButtonBarStateBuilderProvider;

  private final Provider<BdpMediaListStateBuilder> bdpMediaListStateBuilderProvider;

  private final Provider<BdpOrderedHubBuilder> bdpOrderedHubBuilderProvider;

  /**
   * Private, so create is the only way to obtain a factory. It only stores the providers, so no
   * dependency is built until get runs.
   */
  private BdpStateBuilder_Factory(
      Provider<BdpToolbarStateBuilder> bdpToolbarStateBuilderProvider,
      Provider<BdpCtaButtonBarStateBuilder> bdpCtaButtonBarStateBuilderProvider,
      Provider<BdpMediaListStateBuilder> bdpMediaListStateBuilderProvider,
      Provider<BdpOrderedHubBuilder> bdpOrderedHubBuilderProvider) {ReaperInternal.logMethodEntry(-1546748822174322448L);
    this.bdpToolbarStateBuilderProvider = bdpToolbarStateBuilderProvider;
    this.bdpCtaButtonBarStateBuilderProvider = bdpCtaButtonBarStateBuilderProvider;
    this.bdpMediaListStateBuilderProvider = bdpMediaListStateBuilderProvider;
    this.bdpOrderedHubBuilderProvider = bdpOrderedHubBuilderProvider;
  }

  /**
   * Calls each provider's get left to right, so every call may build new dependencies. If any
   * provider throws, the exception propagates and no BdpStateBuilder is constructed.
   */
  @Override
  public BdpStateBuilder get() {
    return newInstance(bdpToolbarStateBuilderProvider.get(), bdpCtaButtonBarStateBuilderProvider.get(), bdpMediaListStateBuilderProvider.get(), bdpOrderedHubBuilderProvider.get());
  }

  public static BdpStateBuilder_Factory create(
      Provider<BdpToolbarStateBuilder> bdpToolbarStateBuilderProvider,
      Provider<BdpCtaButtonBarStateBuilder> bdpCtaButtonBarStateBuilderProvider,
      Provider<BdpMediaListStateBuilder> bdpMediaListStateBuilderProvider,
      Provider<BdpOrderedHubBuilder> bdpOrderedHubBuilderProvider) {
    return new BdpStateBuilder_Factory(bdpToolbarStateBuilderProvider, bdpCtaButtonBarStateBuilderProvider, bdpMediaListStateBuilderProvider, bdpOrderedHubBuilderProvider);
  }

  /**
   * Builds a BdpStateBuilder from dependencies the caller already holds, with no providers
   * involved. Arguments are passed straight through in the constructor's order.
   */
  public static BdpStateBuilder newInstance(BdpToolbarStateBuilder bdpToolbarStateBuilder,
      BdpCtaButtonBarStateBuilder bdpCtaButtonBarStateBuilder,
      BdpMediaListStateBuilder bdpMediaListStateBuilder,
      BdpOrderedHubBuilder bdpOrderedHubBuilder) {
    return new BdpStateBuilder(bdpToolbarStateBuilder, bdpCtaButtonBarStateBuilder, bdpMediaListStateBuilder, bdpOrderedHubBuilder);
  }
}
