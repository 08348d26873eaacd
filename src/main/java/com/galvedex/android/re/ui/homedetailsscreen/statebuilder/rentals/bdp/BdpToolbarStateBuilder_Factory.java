/*
 * Supplies BdpToolbarStateBuilder instances. Each time get() is called it resolves a FeatureUtil
 * and a DefaultToolbarStateBuilder from their stored providers and passes both to the builder's
 * constructor through newInstance, while create simply wraps the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpToolbarStateBuilder_Factory implements Factory<BdpToolbarStateBuilder> {
  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider;

  public BdpToolbarStateBuilder_Factory(Provider<FeatureUtil> featureUtilProvider,
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    // Logs constructor entry through ReaperInternal with a fixed constant before storing the two
    // providers; neither provider is called here.
    ReaperInternal.logMethodEntry(5753293934240819485L);
    this.featureUtilProvider = featureUtilProvider;
    this.defaultToolbarStateBuilderProvider = defaultToolbarStateBuilderProvider;
  }

  @Override
  public BdpToolbarStateBuilder get() {
    // The feature util is resolved before the default toolbar builder because arguments are
    // evaluated left to right. Every call returns a new builder.
    return newInstance(featureUtilProvider.get(), defaultToolbarStateBuilderProvider.get());
  }

  public static BdpToolbarStateBuilder_Factory create(Provider<FeatureUtil> featureUtilProvider,
      Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    return new BdpToolbarStateBuilder_Factory(featureUtilProvider, defaultToolbarStateBuilderProvider);
  }

  public static BdpToolbarStateBuilder newInstance(FeatureUtil featureUtil,
      DefaultToolbarStateBuilder defaultToolbarStateBuilder) {
    return new BdpToolbarStateBuilder(featureUtil, defaultToolbarStateBuilder);
  }
}
