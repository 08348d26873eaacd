/*
 * Supplies HdpViewToggleViewModel instances by delegating to
 * TangleViewModelScope_VMInject_Module.Companion.provide_HdpViewToggleViewModel and passing it the
 * FeatureUtil and ZGTelemetry providers instead of resolved values.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.experimentation.legacy.FeatureUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory implements Factory<HdpViewToggleViewModel> {
  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory(
      Provider<FeatureUtil> featureUtilProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    ReaperInternal.logMethodEntry(-4662100650257690915L);

    this.featureUtilProvider = featureUtilProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  /**
   * Each get calls the module again, and this factory keeps no instance of its own.
   */
  @Override
  public HdpViewToggleViewModel get() {
    return provide_HdpViewToggleViewModel(featureUtilProvider, zgTelemetryProvider);
  }

  /**
   * The static create is an alternative to the constructor, and both store the same two providers.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory create(
      Provider<FeatureUtil> featureUtilProvider, Provider<ZGTelemetry> zgTelemetryProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_HdpViewToggleViewModelFactory(featureUtilProvider, zgTelemetryProvider);
  }

  /**
   * The module receives the providers themselves, so it decides when, or whether, to call get on
   * them. checkNotNullFromProvides throws if the module returns null, so a null view model never
   * reaches the caller.
   */
  public static HdpViewToggleViewModel provide_HdpViewToggleViewModel(
      javax.inject.Provider<FeatureUtil> featureUtilProvider, javax.inject.Provider<ZGTelemetry> zgTelemetryProvider) {
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_HdpViewToggleViewModel(featureUtilProvider, zgTelemetryProvider));
  }
}
