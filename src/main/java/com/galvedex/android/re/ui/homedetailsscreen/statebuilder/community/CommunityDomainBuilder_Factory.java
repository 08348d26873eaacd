/*
 * Serves CommunityDomainBuilder objects through Dagger's Factory interface. Because the builder
 * takes no constructor arguments, create() keeps one shared factory and each get() builds a new
 * CommunityDomainBuilder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class CommunityDomainBuilder_Factory implements Factory<CommunityDomainBuilder> {
  public CommunityDomainBuilder_Factory() {
    ReaperInternal.logMethodEntry(-7525501415271756420L);
  }

  @Override
  public CommunityDomainBuilder get() {
    return newInstance();
  }

  public static CommunityDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityDomainBuilder newInstance() {
    return new CommunityDomainBuilder();
  }

  /**
   * Logging in the static block comes before INSTANCE is created, because static initializers run
   * in textual order.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-2878422856915213799L);
    }

    static final CommunityDomainBuilder_Factory INSTANCE = new CommunityDomainBuilder_Factory();
  }
}
