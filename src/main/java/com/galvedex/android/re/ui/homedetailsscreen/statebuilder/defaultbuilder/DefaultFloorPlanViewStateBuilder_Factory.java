/*
 * Supplies DefaultFloorPlanViewStateBuilder instances from a single Application provider. The
 * constructor only stores the provider, and each get() asks it for the Application and builds a
 * new builder, so nothing is cached here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link DefaultFloorPlanViewStateBuilder}.
 */
public final class DefaultFloorPlanViewStateBuilder_Factory implements Factory<DefaultFloorPlanViewStateBuilder> {
  /**
   * Kept as a provider, not a resolved value, so the Application is looked up on each get() rather
   * than when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public DefaultFloorPlanViewStateBuilder_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-3163370935330802909L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultFloorPlanViewStateBuilder get() {
    return newInstance(applicationProvider.get());
  }

  public static DefaultFloorPlanViewStateBuilder_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultFloorPlanViewStateBuilder_Factory(applicationProvider);
  }

  public static DefaultFloorPlanViewStateBuilder newInstance(Application application) {
    return new DefaultFloorPlanViewStateBuilder(application);
  }
}
