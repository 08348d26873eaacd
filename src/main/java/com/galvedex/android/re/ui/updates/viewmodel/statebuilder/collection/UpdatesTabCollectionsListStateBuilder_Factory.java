/*
 * Constructs UpdatesTabCollectionsListStateBuilder objects from three dependencies: an
 * Application, an UpdatesTabRepository and an UpdatesTabPropertyCardListStateBuilder. Each is held
 * as a Provider and resolved only when get runs, in that order. The results are passed to
 * newInstance, which calls the constructor with the same order. create builds the factory from the
 * three providers, and newInstance can be called directly when the values are already in hand.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder.collection;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository;
import com.galvedex.android.updatestab.propertycard.UpdatesTabPropertyCardListStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatesTabCollectionsListStateBuilder_Factory implements Factory<UpdatesTabCollectionsListStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdatesTabRepository> repositoryProvider;

  private final Provider<UpdatesTabPropertyCardListStateBuilder> propertyCardListStateBuilderProvider;

  public UpdatesTabCollectionsListStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<UpdatesTabRepository> repositoryProvider,
      Provider<UpdatesTabPropertyCardListStateBuilder> propertyCardListStateBuilderProvider) {
    ReaperInternal.logMethodEntry(-9147140111760784546L);
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.propertyCardListStateBuilderProvider = propertyCardListStateBuilderProvider;
  }

  @Override
  public UpdatesTabCollectionsListStateBuilder get() {
    // Each call resolves all three providers and constructs a new builder, so any sharing of the
    // repository or property card builder comes from the providers, not from this factory.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), propertyCardListStateBuilderProvider.get());
  }

  public static UpdatesTabCollectionsListStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdatesTabRepository> repositoryProvider,
      Provider<UpdatesTabPropertyCardListStateBuilder> propertyCardListStateBuilderProvider) {
    return new UpdatesTabCollectionsListStateBuilder_Factory(applicationProvider, repositoryProvider, propertyCardListStateBuilderProvider);
  }

  public static UpdatesTabCollectionsListStateBuilder newInstance(Application application,
      UpdatesTabRepository repository,
      UpdatesTabPropertyCardListStateBuilder propertyCardListStateBuilder) {
    // Arguments are passed by position; swapping the repository and the card builder would not
    // compile because their types differ.
    return new UpdatesTabCollectionsListStateBuilder(application, repository, propertyCardListStateBuilder);
  }
}
