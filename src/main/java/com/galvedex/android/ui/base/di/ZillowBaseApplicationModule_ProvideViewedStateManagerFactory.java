/*
 * Supplies a ViewedStateManager for Dagger by passing a ZillowApolloClient and the Application to
 * the shared ZillowBaseApplicationModule.INSTANCE. get resolves both providers and delegates to
 * the static provideViewedStateManager, which callers holding both values can use directly. create
 * only captures the providers.
 */
package com.galvedex.android.ui.base.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZillowBaseApplicationModule_ProvideViewedStateManagerFactory implements Factory<ViewedStateManager> {
  private final Provider<ZillowApolloClient> apolloClientProvider;

  private final Provider<Application> applicationProvider;

  public ZillowBaseApplicationModule_ProvideViewedStateManagerFactory(
      Provider<ZillowApolloClient> apolloClientProvider,
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-9154175915199433488L);
    this.apolloClientProvider = apolloClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewedStateManager get() {
    // The Apollo client is resolved before the Application, and the module is called afresh each
    // time; the factory keeps no ViewedStateManager of its own.
    return provideViewedStateManager(apolloClientProvider.get(), applicationProvider.get());
  }

  public static ZillowBaseApplicationModule_ProvideViewedStateManagerFactory create(
      Provider<ZillowApolloClient> apolloClientProvider,
      Provider<Application> applicationProvider) {
    return new ZillowBaseApplicationModule_ProvideViewedStateManagerFactory(apolloClientProvider, applicationProvider);
  }

  public static ViewedStateManager provideViewedStateManager(ZillowApolloClient apolloClient,
      Application application) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.provideViewedStateManager(apolloClient, application));
  }
}
