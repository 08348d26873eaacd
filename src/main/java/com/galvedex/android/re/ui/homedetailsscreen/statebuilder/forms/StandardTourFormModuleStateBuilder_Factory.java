/*
 * Supplies dependency-free StandardTourFormModuleStateBuilder instances; create() returns one
 * shared stateless factory, while get() builds a new builder on each call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link StandardTourFormModuleStateBuilder}.
 */
public final class StandardTourFormModuleStateBuilder_Factory implements Factory<StandardTourFormModuleStateBuilder> {
  public StandardTourFormModuleStateBuilder_Factory() {
    ReaperInternal.logMethodEntry(6942713758466541053L);
  }

  @Override
  public StandardTourFormModuleStateBuilder get() {
    return newInstance();
  }

  public static StandardTourFormModuleStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StandardTourFormModuleStateBuilder newInstance() {
    return new StandardTourFormModuleStateBuilder();
  }

  /**
   * The JVM initializes this holder class once, thread-safely, on first access, so INSTANCE is
   * built the first time create() runs; that build logs twice, once in the static block and once
   * in the constructor.
   */
  private static final class InstanceHolder {
    static final StandardTourFormModuleStateBuilder_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-4231022563170534361L);
      INSTANCE = new StandardTourFormModuleStateBuilder_Factory();
    }
  }
}
