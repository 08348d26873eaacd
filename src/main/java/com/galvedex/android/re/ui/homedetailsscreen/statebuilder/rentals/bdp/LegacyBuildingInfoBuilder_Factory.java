/*
 * Supplies LegacyBuildingInfoBuilder, which takes no dependencies. One shared factory is therefore
 * kept in a lazily initialised holder, while get() still builds a new builder on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class LegacyBuildingInfoBuilder_Factory implements Factory<LegacyBuildingInfoBuilder> {
  public LegacyBuildingInfoBuilder_Factory() {
    ReaperInternal.logMethodEntry(142571384994843989L);
  }

  @Override
  public LegacyBuildingInfoBuilder get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call. The JVM runs InstanceHolder's static block once, on
   * the first call here, and that block also logs its own entry.
   */
  public static LegacyBuildingInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyBuildingInfoBuilder newInstance() {
    return new LegacyBuildingInfoBuilder();
  }

  private static final class InstanceHolder {
    static final LegacyBuildingInfoBuilder_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-523047579792964750L);
      INSTANCE = new LegacyBuildingInfoBuilder_Factory();
    }
  }
}
