/*
 * Builds UpdatesTabScreenStateBuilder objects from an Application and an
 * UpdatesTabCollectionsListStateBuilder, each taken from its own Provider. get resolves both
 * providers and forwards them to newInstance, which calls the constructor in that argument order.
 * create wraps the two providers into a factory.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.updates.viewmodel.statebuilder.collection.UpdatesTabCollectionsListStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatesTabScreenStateBuilder_Factory implements Factory<UpdatesTabScreenStateBuilder> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the collections list builder that the screen state builder receives as its second
   * constructor argument.
   */
  private final Provider<UpdatesTabCollectionsListStateBuilder> collectionsListStateBuilderProvider;

  public UpdatesTabScreenStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<UpdatesTabCollectionsListStateBuilder> collectionsListStateBuilderProvider) {
    ReaperInternal.logMethodEntry(-4702966809673425816L);
    this.applicationProvider = applicationProvider;
    this.collectionsListStateBuilderProvider = collectionsListStateBuilderProvider;
  }

  @Override
  public UpdatesTabScreenStateBuilder get() {
    // The Application is resolved before the collections list builder, and each get constructs a
    // new UpdatesTabScreenStateBuilder.
    return newInstance(applicationProvider.get(), collectionsListStateBuilderProvider.get());
  }

  public static UpdatesTabScreenStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdatesTabCollectionsListStateBuilder> collectionsListStateBuilderProvider) {
    return new UpdatesTabScreenStateBuilder_Factory(applicationProvider, collectionsListStateBuilderProvider);
  }

  public static UpdatesTabScreenStateBuilder newInstance(Application application,
      UpdatesTabCollectionsListStateBuilder collectionsListStateBuilder) {
    return new UpdatesTabScreenStateBuilder(application, collectionsListStateBuilder);
  }
}
