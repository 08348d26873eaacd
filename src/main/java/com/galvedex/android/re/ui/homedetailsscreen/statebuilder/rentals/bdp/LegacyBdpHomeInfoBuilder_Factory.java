/*
 * Creates a LegacyBdpHomeInfoBuilder on each get() call by resolving its single
 * DefaultDataChipStateBuilder dependency from a stored provider. It passes that value to
 * newInstance, which calls the constructor directly, while create merely wraps this factory's
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyBdpHomeInfoBuilder_Factory implements Factory<LegacyBdpHomeInfoBuilder> {
  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public LegacyBdpHomeInfoBuilder_Factory(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    ReaperInternal.logMethodEntry(8673469715141651464L);
    // Stored without a null check, so a null provider fails only when get() runs.
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  @Override
  public LegacyBdpHomeInfoBuilder get() {
    return newInstance(defaultDataChipStateBuilderProvider.get());
  }

  public static LegacyBdpHomeInfoBuilder_Factory create(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new LegacyBdpHomeInfoBuilder_Factory(defaultDataChipStateBuilderProvider);
  }

  /**
   * Lets callers that already hold a DefaultDataChipStateBuilder build the target without going
   * through the provider.
   */
  public static LegacyBdpHomeInfoBuilder newInstance(
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new LegacyBdpHomeInfoBuilder(defaultDataChipStateBuilder);
  }
}
