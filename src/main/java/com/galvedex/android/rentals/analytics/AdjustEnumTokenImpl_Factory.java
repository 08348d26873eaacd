/*
 * Supplies AdjustEnumTokenImpl objects for dependency injection: create() always hands back one
 * shared factory, and each get() builds a fresh object through newInstance() rather than reusing
 * one.
 */
package com.galvedex.android.rentals.analytics;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class AdjustEnumTokenImpl_Factory implements Factory<AdjustEnumTokenImpl> {
  public AdjustEnumTokenImpl_Factory() {
    ReaperInternal.logMethodEntry(8768951238817174731L);
  }

  @Override
  public AdjustEnumTokenImpl get() {
    return newInstance();
  }

  public static AdjustEnumTokenImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustEnumTokenImpl newInstance() {
    return new AdjustEnumTokenImpl();
  }

  /**
   * The JVM initializes this holder class only on the first create(), so the shared factory is
   * built lazily and exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    static final AdjustEnumTokenImpl_Factory INSTANCE;
    static {
      ReaperInternal.logMethodEntry(2041139525324498468L);
 INSTANCE = new AdjustEnumTokenImpl_Factory();
    }
  }
}
