/*
 * Builds OffMarketAtGlanceStateBuilder objects from a single provider of
 * AtAGlanceTileStateBuilder. create wraps that provider in a new factory. Each get resolves it and
 * passes the result to newInstance, which calls the constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketAtGlanceStateBuilder_Factory implements Factory<OffMarketAtGlanceStateBuilder> {
  private final Provider<AtAGlanceTileStateBuilder> atGlanceTileStateBuilderProvider;

  /**
   * Stores the provider without calling it, so no tile builder is requested until get runs.
   */
  private OffMarketAtGlanceStateBuilder_Factory(
      Provider<AtAGlanceTileStateBuilder> atGlanceTileStateBuilderProvider) {
    ReaperInternal.logMethodEntry(1880352444101668152L);
    this.atGlanceTileStateBuilderProvider = atGlanceTileStateBuilderProvider;
  }

  /**
   * Requests the tile builder anew on every call, so whether builders share one tile builder
   * depends on that provider's scoping.
   */
  @Override
  public OffMarketAtGlanceStateBuilder get() {
    return newInstance(atGlanceTileStateBuilderProvider.get());
  }

  public static OffMarketAtGlanceStateBuilder_Factory create(
      Provider<AtAGlanceTileStateBuilder> atGlanceTileStateBuilderProvider) {
    return new OffMarketAtGlanceStateBuilder_Factory(atGlanceTileStateBuilderProvider);
  }

  /**
   * Lets a caller that already has a tile builder construct the state builder directly, with no
   * provider involved.
   */
  public static OffMarketAtGlanceStateBuilder newInstance(
      AtAGlanceTileStateBuilder atGlanceTileStateBuilder) {
    return new OffMarketAtGlanceStateBuilder(atGlanceTileStateBuilder);
  }
}
