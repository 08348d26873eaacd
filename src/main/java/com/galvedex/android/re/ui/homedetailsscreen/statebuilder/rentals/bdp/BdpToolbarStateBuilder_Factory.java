/*
 * Supplies BdpToolbarStateBuilder instances. Each time get() is called it resolves a
 * DefaultToolbarStateBuilder from its stored provider and passes it to the builder's constructor
 * through newInstance, while create simply wraps the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpToolbarStateBuilder_Factory implements Factory<BdpToolbarStateBuilder> {
  private final Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider;

  public BdpToolbarStateBuilder_Factory(Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    // Logs constructor entry through ReaperInternal with a fixed constant before storing the
    // provider; it is not called here.
    ReaperInternal.logMethodEntry(5753293934240819485L);
    this.defaultToolbarStateBuilderProvider = defaultToolbarStateBuilderProvider;
  }

  @Override
  public BdpToolbarStateBuilder get() {
    // Every call returns a new builder.
    return newInstance(defaultToolbarStateBuilderProvider.get());
  }

  public static BdpToolbarStateBuilder_Factory create(Provider<DefaultToolbarStateBuilder> defaultToolbarStateBuilderProvider) {
    return new BdpToolbarStateBuilder_Factory(defaultToolbarStateBuilderProvider);
  }

  public static BdpToolbarStateBuilder newInstance(DefaultToolbarStateBuilder defaultToolbarStateBuilder) {
    return new BdpToolbarStateBuilder(defaultToolbarStateBuilder);
  }
}
