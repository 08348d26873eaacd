/*
 * Supplies an ApolloInterceptor by passing the ZgAuthClient from its provider to the module's
 * provideApolloInterceptor method. The constructor is private, so create is the only way to get a
 * factory. Each get() resolves the client again and asks the module again, and nothing is cached
 * here, so any reuse of the interceptor depends on the provider and the module.
 */
package com.galvedex.android.rentals.di;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.emergetools.reaper.ReaperInternal;
import com.zg.android.auth.android.pub.ZgAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsZgAndroidAuthModule_ProvideApolloInterceptorFactory implements Factory<ApolloInterceptor> {
  private final RentalsZgAndroidAuthModule module;

  private final Provider<ZgAuthClient> zgAuthClientProvider;

  private RentalsZgAndroidAuthModule_ProvideApolloInterceptorFactory(RentalsZgAndroidAuthModule module,
      Provider<ZgAuthClient> zgAuthClientProvider) {
    // Reports entry to ReaperInternal before either field is set; the long is passed as is.
    ReaperInternal.logMethodEntry(-2973423848164213767L);
    this.module = module;
    this.zgAuthClientProvider = zgAuthClientProvider;
  }

  @Override
  public ApolloInterceptor get() {
        return provideApolloInterceptor(module, zgAuthClientProvider.get());
    }

  public static RentalsZgAndroidAuthModule_ProvideApolloInterceptorFactory create(
      RentalsZgAndroidAuthModule module, Provider<ZgAuthClient> zgAuthClientProvider) {
        return new RentalsZgAndroidAuthModule_ProvideApolloInterceptorFactory(module, zgAuthClientProvider);
    }

  public static ApolloInterceptor provideApolloInterceptor(RentalsZgAndroidAuthModule instance,
      ZgAuthClient zgAuthClient) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands back a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloInterceptor(zgAuthClient));
  }
}
