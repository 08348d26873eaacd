/*
 * Produces UpdatesTabPropertyCardListStateBuilder objects, each built from an Application and a
 * PropertyCardStateBuilder. The factory keeps one Provider for each. get resolves the Application
 * first and the PropertyCardStateBuilder second, then passes both to newInstance, which invokes
 * the constructor. create is the static entry that wraps the two providers.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder.propertyCard;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.propertycard.PropertyCardStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatesTabPropertyCardListStateBuilder_Factory implements Factory<UpdatesTabPropertyCardListStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider;

  public UpdatesTabPropertyCardListStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    ReaperInternal.logMethodEntry(-1207320762424872271L);
    this.applicationProvider = applicationProvider;
    this.propertyCardStateBuilderProvider = propertyCardStateBuilderProvider;
  }

  @Override
  public UpdatesTabPropertyCardListStateBuilder get() {
    // No caching happens here: two get calls yield two distinct builders, even if the providers
    // return the same dependencies.
    return newInstance(applicationProvider.get(), propertyCardStateBuilderProvider.get());
  }

  public static UpdatesTabPropertyCardListStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<PropertyCardStateBuilder> propertyCardStateBuilderProvider) {
    return new UpdatesTabPropertyCardListStateBuilder_Factory(applicationProvider, propertyCardStateBuilderProvider);
  }

  public static UpdatesTabPropertyCardListStateBuilder newInstance(Application application,
      PropertyCardStateBuilder propertyCardStateBuilder) {
    return new UpdatesTabPropertyCardListStateBuilder(application, propertyCardStateBuilder);
  }
}
