/*
 * Supplies DefaultStreetViewStateBuilder instances from one Application provider. The provider is
 * stored unresolved, and each get() asks it for the Application and passes the result to
 * newInstance, producing a new builder on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link DefaultStreetViewStateBuilder}.
 */
public final class DefaultStreetViewStateBuilder_Factory implements Factory<DefaultStreetViewStateBuilder> {
  private final Provider<Application> applicationProvider;

  public DefaultStreetViewStateBuilder_Factory(Provider<Application> applicationProvider) {
    // Passes a fixed identifier to ReaperInternal.logMethodEntry before any field is set, so the
    // call is recorded whenever this factory is constructed.
    ReaperInternal.logMethodEntry(-457524640384677347L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultStreetViewStateBuilder get() {
    return newInstance(applicationProvider.get());
  }

  public static DefaultStreetViewStateBuilder_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultStreetViewStateBuilder_Factory(applicationProvider);
  }

  public static DefaultStreetViewStateBuilder newInstance(Application application) {
    return new DefaultStreetViewStateBuilder(application);
  }
}
