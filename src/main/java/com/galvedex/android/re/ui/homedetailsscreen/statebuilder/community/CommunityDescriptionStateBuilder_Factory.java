/*
 * Supplies CommunityDescriptionStateBuilder objects to Dagger. With no dependencies, create() can
 * share one factory held in a lazily initialized nested class, while every get() call constructs a
 * new description builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class CommunityDescriptionStateBuilder_Factory implements Factory<CommunityDescriptionStateBuilder> {
  public CommunityDescriptionStateBuilder_Factory() {
    ReaperInternal.logMethodEntry(415130333154265260L);
  }

  @Override
  public CommunityDescriptionStateBuilder get() {
    return newInstance();
  }

  /**
   * Returns the same object on every call. Constructing it, along with its log entry, happens only
   * once per class loader.
   */
  public static CommunityDescriptionStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityDescriptionStateBuilder newInstance() {
    return new CommunityDescriptionStateBuilder();
  }

  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(3117722728285756816L);
    }

    static final CommunityDescriptionStateBuilder_Factory INSTANCE = new CommunityDescriptionStateBuilder_Factory();
  }
}
