/*
 * Provides PropertyTypeAnalyticsUseCase, which takes no constructor arguments, through a lazily
 * created shared factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class PropertyTypeAnalyticsUseCase_Factory implements Factory<PropertyTypeAnalyticsUseCase> {
  public PropertyTypeAnalyticsUseCase_Factory() {
    ReaperInternal.logMethodEntry(-4110737901684015306L);
  }

  @Override
  public PropertyTypeAnalyticsUseCase get() {
    // Returns a fresh use case per call; only the factory object is shared.
    return newInstance();
  }

  public static PropertyTypeAnalyticsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyTypeAnalyticsUseCase newInstance() {
    return new PropertyTypeAnalyticsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Set once in the static initializer, which the JVM runs the first time create() touches
     * InstanceHolder. The constructor stays public, so other factory instances can still exist.
     */
    static final PropertyTypeAnalyticsUseCase_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-2603713919813369306L);
      INSTANCE = new PropertyTypeAnalyticsUseCase_Factory();
    }
  }
}
