/*
 * Supplies OffMarketHdpWebViewStateBuilder objects built from six dependencies: a default web view
 * URL builder, a default lat/long state builder, a sticky parameters use case, two feature
 * managers and a maps renderer use case. create() keeps six providers, get() resolves every one of
 * them on each call, and newInstance feeds the results to the constructor in the same order. The
 * two feature managers have different types, the general FeatureFlagManager and the
 * OffMarketHdpFeatureManager, and they take the fourth and fifth positions respectively.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHdpWebViewStateBuilder_Factory implements Factory<OffMarketHdpWebViewStateBuilder> {
  private final Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider;

  private final Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider;

  /**
   * Provider for the general FeatureFlagManager, kept separate from the OffMarketHdpFeatureManager
   * provider below. Each is passed in its own argument slot.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<OffMarketHdpFeatureManager> offMarketHdpFeatureManagerProvider;

  /**
   * Provider for the maps renderer use case, resolved last in get().
   */
  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  private OffMarketHdpWebViewStateBuilder_Factory(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OffMarketHdpFeatureManager> offMarketHdpFeatureManagerProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    // Executes ahead of the six field assignments, once for each factory built by create().
    ReaperInternal.logMethodEntry(-1083028998468737740L);
    this.defaultHdpWebViewUrlBuilderProvider = defaultHdpWebViewUrlBuilderProvider;
    this.defaultLatLongStateBuilderProvider = defaultLatLongStateBuilderProvider;
    this.stickyParametersBuilderUseCaseProvider = stickyParametersBuilderUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.offMarketHdpFeatureManagerProvider = offMarketHdpFeatureManagerProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public OffMarketHdpWebViewStateBuilder get() {
    // Each call asks all six providers in declaration order and builds a new object. If the sticky
    // parameters provider throws, for instance, neither feature manager nor the maps use case is
    // requested.
    return newInstance(defaultHdpWebViewUrlBuilderProvider.get(), defaultLatLongStateBuilderProvider.get(), stickyParametersBuilderUseCaseProvider.get(), featureFlagManagerProvider.get(), offMarketHdpFeatureManagerProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. Providers are stored
   * unchecked, and a null one fails only when get() runs.
   */
  public static OffMarketHdpWebViewStateBuilder_Factory create(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OffMarketHdpFeatureManager> offMarketHdpFeatureManagerProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new OffMarketHdpWebViewStateBuilder_Factory(defaultHdpWebViewUrlBuilderProvider, defaultLatLongStateBuilderProvider, stickyParametersBuilderUseCaseProvider, featureFlagManagerProvider, offMarketHdpFeatureManagerProvider, googleMapsRendererUseCaseProvider);
  }

  /**
   * Bypasses providers entirely, passing six ready dependencies straight to the constructor.
   */
  public static OffMarketHdpWebViewStateBuilder newInstance(
      DefaultHdpWebViewUrlBuilder defaultHdpWebViewUrlBuilder,
      DefaultLatLongStateBuilder defaultLatLongStateBuilder,
      HdpStickyParametersBuilderUseCase stickyParametersBuilderUseCase,
      FeatureFlagManager featureFlagManager,
      OffMarketHdpFeatureManager offMarketHdpFeatureManager,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new OffMarketHdpWebViewStateBuilder(defaultHdpWebViewUrlBuilder, defaultLatLongStateBuilder, stickyParametersBuilderUseCase, featureFlagManager, offMarketHdpFeatureManager, googleMapsRendererUseCase);
  }
}
