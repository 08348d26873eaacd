/*
 * Gives Dagger a way to obtain CommunityToolbarStateBuilder objects. The shared factory from
 * create() holds no state, so reusing it carries nothing between callers, and get() makes a new
 * toolbar builder every time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class CommunityToolbarStateBuilder_Factory implements Factory<CommunityToolbarStateBuilder> {
  public CommunityToolbarStateBuilder_Factory() {
    ReaperInternal.logMethodEntry(-2271493128370247348L);
  }

  @Override
  public CommunityToolbarStateBuilder get() {
    return newInstance();
  }

  public static CommunityToolbarStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityToolbarStateBuilder newInstance() {
    return new CommunityToolbarStateBuilder();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built once, on first access, and the JVM
   * serializes concurrent first calls.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(3459307073514989408L);
    }

    static final CommunityToolbarStateBuilder_Factory INSTANCE = new CommunityToolbarStateBuilder_Factory();
  }
}
