/*
 * Builds LegacyCommunityHomeInfoBuilder objects for Dagger from a single
 * DefaultDataChipStateBuilder provider, and unlike the other community factories it needs no
 * Application. The factory keeps the provider and resolves it only when get() runs. newInstance()
 * accepts a ready builder for direct construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyCommunityHomeInfoBuilder_Factory implements Factory<LegacyCommunityHomeInfoBuilder> {
  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public LegacyCommunityHomeInfoBuilder_Factory(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    ReaperInternal.logMethodEntry(-3682699092000122126L);
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  @Override
  public LegacyCommunityHomeInfoBuilder get() {
    // Each call yields a new LegacyCommunityHomeInfoBuilder. Whether successive builders share a
    // data-chip builder depends on what the provider returns.
    return newInstance(defaultDataChipStateBuilderProvider.get());
  }

  public static LegacyCommunityHomeInfoBuilder_Factory create(
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new LegacyCommunityHomeInfoBuilder_Factory(defaultDataChipStateBuilderProvider);
  }

  public static LegacyCommunityHomeInfoBuilder newInstance(
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new LegacyCommunityHomeInfoBuilder(defaultDataChipStateBuilder);
  }
}
